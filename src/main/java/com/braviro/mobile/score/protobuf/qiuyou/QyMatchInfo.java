/*
 * Holds one match record with six fields: an id, a kind number, a title, two flags and an optional
 * wrapped string. It reads and writes that record in the protobuf binary format. Parsing goes from
 * the static PARSER through the private stream constructor, which fills the fields tag by tag. The
 * nested Builder gathers field values and buildPartial copies them into a new immutable instance.
 * Size and hash are computed once and cached. Unknown wire fields are skipped on read and never
 * kept, so they are lost on re-serialization.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuyou.QyMatchInfo}
 */
public final class QyMatchInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.qiuyou.QyMatchInfo)
        QyMatchInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use QyMatchInfo.newBuilder() to construct.
    private QyMatchInfo(GeneratedMessageV3.Builder<?> builder) {
        // Takes the base builder state only; the field values are copied in afterwards by
        // Builder.buildPartial, so this constructor alone gives all-default fields.
        super(builder);
    }

    /**
     * Sets the proto3 defaults (zero, empty string, false). DEFAULT_INSTANCE and the stream
     * constructor both start from this state, and a missing recommendedResult_ stays null, which
     * is what makes hasRecommendedResult false.
     */
    private QyMatchInfo() {
        scheduleId_ = 0;
        ballKind_ = 0;
        title_ = "";
        isRunning_ = false;
        isStart_ = false;
    }

    /**
     * Always returns the empty set, because the stream constructor skips unknown tags and both
     * Builder hooks for unknown fields throw them away.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields in wire order until end of input, so a later copy of a scalar field overwrites
     * an earlier one. Any read error is rethrown carrying the partly filled message, so callers
     * such as Builder.mergeFrom can still use the fields read so far.
     */
    private QyMatchInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first so that fields absent from the input keep their
        // defaults, not Java's null for title_.
        this();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (fieldNumber << 3) | wireType, so varint fields 1, 2, 4 and 6 arrive as
                // 8, 16, 32 and 48, and the length-delimited fields 3 and 5 arrive as 26 and 42.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at a clean end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        scheduleId_ = input.readInt32();
                        break;
                    }
                    case 16: {

                        ballKind_ = input.readInt32();
                        break;
                    }
                    case 26: {
                        // Fails with InvalidProtocolBufferException if the bytes are not valid
                        // UTF-8, so title_ only ever holds a valid string from parsing.
                        String s = input.readStringRequireUtf8();

                        title_ = s;
                        break;
                    }
                    case 32: {

                        isRunning_ = input.readBool();
                        break;
                    }
                    case 42: {
                        StringValue.Builder subBuilder = null;
                        // A second occurrence of field 5 is merged into the first, not swapped for
                        // it, as protobuf requires for embedded messages. With one occurrence
                        // subBuilder stays null and the parsed value is used as is.
                        if (recommendedResult_ != null) {
                            subBuilder = recommendedResult_.toBuilder();
                        }
                        recommendedResult_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(recommendedResult_);
                            recommendedResult_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 48: {

                        isStart_ = input.readBool();
                        break;
                    }
                    default: {
                        // skipField discards an unknown field and returns false only for an
                        // end-group tag, which also ends this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so callers can get it back through
            // getUnfinishedMessage.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so that this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message handed out through an
            // exception is frozen.
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor owned by QyMatchInfoOuterClass; reflection, the field accessor table and hashCode
     * all depend on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return QyMatchInfoOuterClass.internal_static_qiuyou_QyMatchInfo_descriptor;
    }

    /**
     * The accessor table is set up lazily against this class and its Builder, so reflective
     * get/set by descriptor works for both.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return QyMatchInfoOuterClass.internal_static_qiuyou_QyMatchInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        QyMatchInfo.class, Builder.class);
    }

    public static final int SCHEDULE_ID_FIELD_NUMBER = 1;
    private int scheduleId_;

    /**
     * <pre>
     *比赛ID
     * </pre>
     *
     * <code>int32 schedule_id = 1;</code>
     *
     * @return The scheduleId.
     */
    @Override
    public int getScheduleId() {
        return scheduleId_;
    }

    public static final int BALL_KIND_FIELD_NUMBER = 2;
    private int ballKind_;

    /**
     * <pre>
     *运动类型
     * </pre>
     *
     * <code>int32 ball_kind = 2;</code>
     *
     * @return The ballKind.
     */
    @Override
    public int getBallKind() {
        return ballKind_;
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and caches the
     * converted form here; volatile lets that cache be published across threads without a lock.
     */
    private volatile Object title_;

    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 3;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
        // A ByteString here came from a Builder through setTitleBytes; it was checked as UTF-8
        // there, so decoding it gives back the same text.
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Replaces the cached bytes with the decoded String, so later getTitle calls skip the
            // decode.
            title_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 3;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        // writeTo and getSerializedSize both call this, so the first serialization encodes the
        // title once and caches the bytes for later calls.
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IS_RUNNING_FIELD_NUMBER = 4;
    private boolean isRunning_;

    /**
     * <pre>是否是滚球?</pre>
     * <code>bool is_running = 4;</code>
     *
     * @return The isRunning.
     */
    @Override
    public boolean getIsRunning() {
        return isRunning_;
    }

    public static final int RECOMMENDED_RESULT_FIELD_NUMBER = 5;
    /**
     * Null means the field is absent. This differs from a present but empty StringValue, which is
     * still written with tag 42 and zero length.
     */
    private StringValue recommendedResult_;

    /**
     * <pre>
     *推荐赛事
     * </pre>
     *
     * <code>.google.protobuf.StringValue recommended_result = 5;</code>
     *
     * @return Whether the recommendedResult field is set.
     */
    @Override
    public boolean hasRecommendedResult() {
        // Presence test is a null check, so an empty StringValue that was set explicitly still
        // counts as present.
        return recommendedResult_ != null;
    }

    /**
     * <pre>
     *推荐赛事
     * </pre>
     *
     * <code>.google.protobuf.StringValue recommended_result = 5;</code>
     *
     * @return The recommendedResult.
     */
    @Override
    public StringValue getRecommendedResult() {
        // Never returns null; callers check hasRecommendedResult to tell an absent value from an
        // empty one.
        return recommendedResult_ == null ? StringValue.getDefaultInstance() : recommendedResult_;
    }

    /**
     * <pre>
     *推荐赛事
     * </pre>
     *
     * <code>.google.protobuf.StringValue recommended_result = 5;</code>
     */
    @Override
    public StringValueOrBuilder getRecommendedResultOrBuilder() {
        return getRecommendedResult();
    }

    public static final int IS_START_FIELD_NUMBER = 6;
    private boolean isStart_;

    /**
     * <pre>
     *是否进入滚球
     * </pre>
     *
     * <code>bool is_start = 6;</code>
     *
     * @return The isStart.
     */
    @Override
    public boolean getIsStart() {
        return isStart_;
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not. The message has no required
     * fields, so the value only ever becomes 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // Caches the answer so that repeated build() calls do not recheck it.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Follows proto3 rules: a scalar equal to its default (0, empty, false) is left out, so an
        // all-default message serializes to zero bytes. Fields are written in field-number order,
        // 1 through 6.
        if (scheduleId_ != 0) {
            output.writeInt32(1, scheduleId_);
        }
        if (ballKind_ != 0) {
            output.writeInt32(2, ballKind_);
        }
        // Checks emptiness on the byte form, which also caches the encoding before writeString
        // uses title_.
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, title_);
        }
        if (isRunning_ != false) {
            output.writeBool(4, isRunning_);
        }
        // Written whenever non-null, even if its string is empty, so presence survives a round
        // trip.
        if (recommendedResult_ != null) {
            output.writeMessage(5, getRecommendedResult());
        }
        if (isStart_ != false) {
            output.writeBool(6, isStart_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; this is safe to cache because the message is immutable.
        int size = memoizedSize;
        // Each term is tag bytes plus payload. For example, scheduleId 5 alone gives
        // computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2, while scheduleId -1 takes 1 +
        // 10 = 11 because negative int32 values are sign-extended to 64-bit varints.
        if (size != -1) return size;

        size = 0;
        if (scheduleId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, scheduleId_);
        }
        if (ballKind_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, ballKind_);
        }
        // Skips an empty title the same way writeTo does, so the computed size always matches the
        // bytes written.
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, title_);
        }
        if (isRunning_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, isRunning_);
        }
        if (recommendedResult_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getRecommendedResult());
        }
        if (isStart_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(6, isStart_);
        }
        // Kept for writeTo's callers and for the length prefix used in delimited and nested
        // writes.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type goes to the base comparison, which compares by descriptor and field
        // values.
        if (!(obj instanceof QyMatchInfo)) {
            return super.equals(obj);
        }
        QyMatchInfo other = (QyMatchInfo) obj;

        if (getScheduleId()
                != other.getScheduleId()) return false;
        if (getBallKind()
                != other.getBallKind()) return false;
        if (!getTitle()
                .equals(other.getTitle())) return false;
        if (getIsRunning()
                != other.getIsRunning()) return false;
        // Presence must match before the values are compared: an unset field and an explicitly set
        // empty StringValue count as different.
        if (hasRecommendedResult() != other.hasRecommendedResult()) return false;
        if (hasRecommendedResult()) {
            if (!getRecommendedResult()
                    .equals(other.getRecommendedResult())) return false;
        }
        if (getIsStart()
                != other.getIsStart()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a message whose hash really works out to 0 is recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each field number and each value with fixed primes.
        // recommendedResult only contributes when present, which keeps the hash consistent with
        // equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + SCHEDULE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getScheduleId();
        hash = (37 * hash) + BALL_KIND_FIELD_NUMBER;
        hash = (53 * hash) + getBallKind();
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getTitle().hashCode();
        hash = (37 * hash) + IS_RUNNING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsRunning());
        if (hasRecommendedResult()) {
            hash = (37 * hash) + RECOMMENDED_RESULT_FIELD_NUMBER;
            hash = (53 * hash) + getRecommendedResult().hashCode();
        }
        hash = (37 * hash) + IS_START_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsStart());
        // Always adds the hash of the empty unknown-field set, because this class never keeps
        // unknown fields.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands off to PARSER, which runs the stream constructor; the byte
     * and ByteString forms throw only InvalidProtocolBufferException.
     */
    public static QyMatchInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QyMatchInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QyMatchInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QyMatchInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream forms go through parseWithIOException so that plain I/O errors reach the caller
     * as IOException and are not wrapped.
     */
    public static QyMatchInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static QyMatchInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static QyMatchInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static QyMatchInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static QyMatchInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static QyMatchInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, which toBuilder maps to an empty Builder without a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(QyMatchInfo prototype) {
        // Starts from the defaults and merges the prototype, so only its non-default fields and a
        // present recommendedResult are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, since merging all defaults would change
        // nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builder tied to a parent builder, so changes here notify that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuyou.QyMatchInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.qiuyou.QyMatchInfo)
            QyMatchInfoOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return QyMatchInfoOuterClass.internal_static_qiuyou_QyMatchInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return QyMatchInfoOuterClass.internal_static_qiuyou_QyMatchInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            QyMatchInfo.class, Builder.class);
        }

        // Construct using com.braviro.mobile.score.protobuf.qiuyou.QyMatchInfo.newBuilder()
        private Builder() {
            // The hook is empty, so no nested field builder is created up front;
            // recommendedResultBuilder_ is made only on demand.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Left empty, so getRecommendedResultFieldBuilder is the only place that creates the
         * nested builder.
         */
        private void maybeForceBuilderInitialization() {
        }

        @Override
        public Builder clear() {
            // Resets every field to the defaults set by the message's no-arg constructor.
            super.clear();
            scheduleId_ = 0;

            ballKind_ = 0;

            title_ = "";

            isRunning_ = false;

            // Both branches null the plain value; the nested builder is also dropped so
            // hasRecommendedResult turns false.
            if (recommendedResultBuilder_ == null) {
                recommendedResult_ = null;
            } else {
                recommendedResult_ = null;
                recommendedResultBuilder_ = null;
            }
            isStart_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return QyMatchInfoOuterClass.internal_static_qiuyou_QyMatchInfo_descriptor;
        }

        @Override
        public QyMatchInfo getDefaultInstanceForType() {
            return QyMatchInfo.getDefaultInstance();
        }

        @Override
        public QyMatchInfo build() {
            // The isInitialized check never fails here, because no field is required.
            QyMatchInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public QyMatchInfo buildPartial() {
            // Shares title_ and the StringValue object rather than copying them; both are
            // immutable, so later builder changes cannot reach the built message.
            QyMatchInfo result = new QyMatchInfo(this);
            result.scheduleId_ = scheduleId_;
            result.ballKind_ = ballKind_;
            // Copies whichever form, String or ByteString, is cached at the moment; the built
            // message converts it lazily as needed.
            result.title_ = title_;
            result.isRunning_ = isRunning_;
            // Exactly one of the two holders is in use at a time: the nested builder once created,
            // the plain field before that.
            if (recommendedResultBuilder_ == null) {
                result.recommendedResult_ = recommendedResult_;
            } else {
                result.recommendedResult_ = recommendedResultBuilder_.build();
            }
            result.isStart_ = isStart_;
            // Marks the builder clean, so parent builders are told about later edits again.
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            // Always true, because the message has no required fields.
            return true;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the typed merge below; other Message types go through the
            // reflective base merge.
            if (other instanceof QyMatchInfo) {
                return mergeFrom((QyMatchInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(QyMatchInfo other) {
            // Merging the shared default instance is a no-op, so it returns at once.
            if (other == QyMatchInfo.getDefaultInstance())
                return this;
            if (other.getScheduleId() != 0) {
                setScheduleId(other.getScheduleId());
            }
            if (other.getBallKind() != 0) {
                setBallKind(other.getBallKind());
            }
            // Copies the raw title object, String or ByteString, without rechecking UTF-8;
            // ByteStrings in messages are already checked.
            if (!other.getTitle().isEmpty()) {
                title_ = other.title_;
                onChanged();
            }
            if (other.getIsRunning() != false) {
                setIsRunning(other.getIsRunning());
            }
            // Merges the wrapper field by field, not by replacement; an absent field in other
            // leaves this builder's value as it is.
            if (other.hasRecommendedResult()) {
                mergeRecommendedResult(other.getRecommendedResult());
            }
            if (other.getIsStart() != false) {
                setIsStart(other.getIsStart());
            }
            // Called even when no field changed, so a parent builder is always notified.
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Drops the given unknown fields, which keeps the invariant that this type never
            // stores any.
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also ignores the set passed in, so getUnknownFields stays empty on the built
            // message.
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            QyMatchInfo parsedMessage = null;
            try {
                // Parses into a fresh message first and merges it here afterwards, so a failure in
                // the middle does not leave a half-applied field.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Gets back the fields read before the error, so they are still merged in the
                // finally block before the exception leaves.
                parsedMessage = (QyMatchInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only when no partial message was attached, and then
                // nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int scheduleId_;

        /**
         * <pre>
         *比赛ID
         * </pre>
         *
         * <code>int32 schedule_id = 1;</code>
         *
         * @return The scheduleId.
         */
        @Override
        public int getScheduleId() {
            return scheduleId_;
        }

        /**
         * <pre>
         *比赛ID
         * </pre>
         *
         * <code>int32 schedule_id = 1;</code>
         *
         * @param value The scheduleId to set.
         * @return This builder for chaining.
         */
        public Builder setScheduleId(int value) {

            // Each setter calls onChanged so that a parent builder, if any, marks itself dirty.
            scheduleId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *比赛ID
         * </pre>
         *
         * <code>int32 schedule_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScheduleId() {

            scheduleId_ = 0;
            onChanged();
            return this;
        }

        private int ballKind_;

        /**
         * <pre>
         *运动类型
         * </pre>
         *
         * <code>int32 ball_kind = 2;</code>
         *
         * @return The ballKind.
         */
        @Override
        public int getBallKind() {
            return ballKind_;
        }

        /**
         * <pre>
         *运动类型
         * </pre>
         *
         * <code>int32 ball_kind = 2;</code>
         *
         * @param value The ballKind to set.
         * @return This builder for chaining.
         */
        public Builder setBallKind(int value) {

            ballKind_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *运动类型
         * </pre>
         *
         * <code>int32 ball_kind = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBallKind() {

            ballKind_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String or ByteString cache as the message's title_, but not volatile, because a
         * Builder is not shared between threads.
         */
        private Object title_ = "";

        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            // A ByteString here came from setTitleBytes or a merge; it is decoded once and cached
            // as a String.
            Object ref = title_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            // Null is rejected; use clearTitle to reset to the empty default.
            Objects.requireNonNull(value);

            title_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {

            // Resets to the default instance's title, which is the empty string.
            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not UTF-8 with an exception before they are stored, so a
            // built message always holds a valid title.
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        private boolean isRunning_;

        /**
         * <pre>是否是滚球?</pre>
         * <code>bool is_running = 4;</code>
         *
         * @return The isRunning.
         */
        @Override
        public boolean getIsRunning() {
            return isRunning_;
        }

        /**
         * <pre>是否是滚球?</pre>
         * <code>bool is_running = 4;</code>
         *
         * @param value The isRunning to set.
         * @return This builder for chaining.
         */
        public Builder setIsRunning(boolean value) {

            isRunning_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>是否是滚球?</pre>
         * <code>bool is_running = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsRunning() {

            isRunning_ = false;
            onChanged();
            return this;
        }

        private StringValue recommendedResult_;
        /**
         * Created lazily; once present it owns the current value and recommendedResult_ is kept
         * null, so every accessor checks this first.
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> recommendedResultBuilder_;

        /**
         * <pre>
         *推荐赛事
         * </pre>
         *
         * <code>.google.protobuf.StringValue recommended_result = 5;</code>
         *
         * @return Whether the recommendedResult field is set.
         */
        @Override
        public boolean hasRecommendedResult() {
            // True if either holder is in use. Once the nested builder exists the field counts as
            // present, even if nothing has been set on it.
            return recommendedResultBuilder_ != null || recommendedResult_ != null;
        }

        /**
         * <pre>
         *推荐赛事
         * </pre>
         *
         * <code>.google.protobuf.StringValue recommended_result = 5;</code>
         *
         * @return The recommendedResult.
         */
        @Override
        public StringValue getRecommendedResult() {
            if (recommendedResultBuilder_ == null) {
                return recommendedResult_ == null ? StringValue.getDefaultInstance() : recommendedResult_;
            } else {
                // Builds from the nested builder, so edits made through
                // getRecommendedResultBuilder show up here.
                return recommendedResultBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *推荐赛事
         * </pre>
         *
         * <code>.google.protobuf.StringValue recommended_result = 5;</code>
         */
        public Builder setRecommendedResult(StringValue value) {
            if (recommendedResultBuilder_ == null) {
                // Null is rejected on this path; with a nested builder the value goes straight to
                // setMessage.
                Objects.requireNonNull(value);
                recommendedResult_ = value;
                onChanged();
            } else {
                // Replaces the value inside the existing nested builder, which keeps handing out
                // the same StringValue.Builder.
                recommendedResultBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *推荐赛事
         * </pre>
         *
         * <code>.google.protobuf.StringValue recommended_result = 5;</code>
         */
        public Builder setRecommendedResult(
                StringValue.Builder builderForValue) {
            if (recommendedResultBuilder_ == null) {
                // Takes a snapshot of builderForValue now, so later edits to that builder are not
                // seen here.
                recommendedResult_ = builderForValue.build();
                onChanged();
            } else {
                recommendedResultBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *推荐赛事
         * </pre>
         *
         * <code>.google.protobuf.StringValue recommended_result = 5;</code>
         */
        public Builder mergeRecommendedResult(StringValue value) {
            if (recommendedResultBuilder_ == null) {
                // An existing value is combined with value in a temporary builder; with no
                // existing value, value is stored as is.
                if (recommendedResult_ != null) {
                    recommendedResult_ =
                            StringValue.newBuilder(recommendedResult_).mergeFrom(value).buildPartial();
                } else {
                    recommendedResult_ = value;
                }
                onChanged();
            } else {
                // Lets the nested builder do the merge, so the StringValue.Builder it hands out
                // stays valid.
                recommendedResultBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *推荐赛事
         * </pre>
         *
         * <code>.google.protobuf.StringValue recommended_result = 5;</code>
         */
        public Builder clearRecommendedResult() {
            // Without a nested builder, only the plain value needs nulling. With one, it is
            // dropped as well, so a StringValue.Builder handed out earlier no longer affects this
            // message.
            if (recommendedResultBuilder_ == null) {
                recommendedResult_ = null;
                onChanged();
            } else {
                recommendedResult_ = null;
                recommendedResultBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         *推荐赛事
         * </pre>
         *
         * <code>.google.protobuf.StringValue recommended_result = 5;</code>
         */
        public StringValue.Builder getRecommendedResultBuilder() {

            // Switches the field to nested-builder mode for good until cleared, which makes
            // hasRecommendedResult true even if the caller sets nothing.
            onChanged();
            return getRecommendedResultFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *推荐赛事
         * </pre>
         *
         * <code>.google.protobuf.StringValue recommended_result = 5;</code>
         */
        @Override
        public StringValueOrBuilder getRecommendedResultOrBuilder() {
            // Gives a read view without creating the nested builder, unlike
            // getRecommendedResultBuilder.
            if (recommendedResultBuilder_ != null) {
                return recommendedResultBuilder_.getMessageOrBuilder();
            } else {
                return recommendedResult_ == null ?
                        StringValue.getDefaultInstance() : recommendedResult_;
            }
        }

        /**
         * <pre>
         *推荐赛事
         * </pre>
         *
         * <code>.google.protobuf.StringValue recommended_result = 5;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getRecommendedResultFieldBuilder() {
            if (recommendedResultBuilder_ == null) {
                // Seeds the nested builder with the current value (or the empty default) and wires
                // it to this builder, so its edits call onChanged here.
                recommendedResultBuilder_ = new SingleFieldBuilderV3<>(
                        getRecommendedResult(),
                        getParentForChildren(),
                        isClean());
                // Nulled because the nested builder now owns the value; keeping both would let
                // them drift apart.
                recommendedResult_ = null;
            }
            return recommendedResultBuilder_;
        }

        private boolean isStart_;

        /**
         * <pre>
         *是否进入滚球
         * </pre>
         *
         * <code>bool is_start = 6;</code>
         *
         * @return The isStart.
         */
        @Override
        public boolean getIsStart() {
            return isStart_;
        }

        /**
         * <pre>
         *是否进入滚球
         * </pre>
         *
         * <code>bool is_start = 6;</code>
         *
         * @param value The isStart to set.
         * @return This builder for chaining.
         */
        public Builder setIsStart(boolean value) {

            isStart_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *是否进入滚球
         * </pre>
         *
         * <code>bool is_start = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsStart() {

            isStart_ = false;
            onChanged();
            return this;
        }
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.qiuyou.QyMatchInfo)
    private static final QyMatchInfo DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so every field is at its default; merges and
        // toBuilder test for it by reference.
        DEFAULT_INSTANCE = new QyMatchInfo();
    }

    public static QyMatchInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser instance. parsePartialFrom does not check isInitialized; the base class's
     * parseFrom does that afterwards.
     */
    private static final Parser<QyMatchInfo>
            PARSER = new AbstractParser<QyMatchInfo>() {
        @Override
        public QyMatchInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call makes a new message straight from the stream; parse errors carry the
            // partial message out.
            return new QyMatchInfo(input, extensionRegistry);
        }
    };

    /**
     * Exposes PARSER so other messages can embed this type and read it as a nested field.
     */
    public static Parser<QyMatchInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<QyMatchInfo>
    getParserForType() {
        return PARSER;
    }

    @Override
    public QyMatchInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
