/*
 * Defines a protobuf message whose oneof named result holds at most one of two nested messages.
 * SucResult carries an int id, a UTF-8 title, an update Timestamp, two int counters, author info
 * and live info; RefreshResult carries a prompt, two int scores and a float goal. Bytes come in
 * through the static parseFrom methods, whose shared PARSER runs a constructor that switches on
 * wire tags, and writeTo and getSerializedSize emit the same tags back. Built messages are
 * immutable, while each Builder holds every sub-message either as a plain reference or, once a
 * nested builder is requested, inside a SingleFieldBuilderV3 that then owns it.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.braviro.mobile.score.protobuf.base.PromptOuterClass;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer message: one oneof slot tracked by an int case plus an Object reference. Every accessor
 * checks the case before casting the slot, so the two values must always be updated together.
 */
public final class QyPublishLiveResult extends GeneratedMessageV3 implements QyPublishLiveResultOrBuilder {
    /**
     * Wire field numbers of the two oneof members. The parsing constructor tests for their tags:
     * field 1 length-delimited is (1 << 3) | 2 = 10, and field 2 is (2 << 3) | 2 = 18.
     */
    public static final int REFRESHRESULT_FIELD_NUMBER = 2;
    public static final int SUCRESULT_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message with no case set. Getters elsewhere return it instead of null, and
     * toBuilder and mergeFrom compare against it by identity to skip needless work.
     */
    private static final QyPublishLiveResult DEFAULT_INSTANCE = new QyPublishLiveResult();
    /**
     * Single parser used by every parseFrom overload and by Builder.mergeFrom. It only runs the
     * stream constructor, which attaches the partly read message to any parse exception.
     */
    private static final Parser<QyPublishLiveResult> PARSER = new AbstractParser<QyPublishLiveResult>() {
        @Override
        public QyPublishLiveResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new QyPublishLiveResult(input, extensionRegistry);
        }
    };
    /**
     * 0 means no member, 1 means result_ holds a SucResult and 2 means it holds a RefreshResult.
     * Only these three values are assigned anywhere in this class.
     */
    private int resultCase_ = 0;
    private Object result_;
    /**
     * Holds -1 until isInitialized first runs, which then caches 1 here.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Starting state for DEFAULT_INSTANCE and for the stream constructor: case 0 with a null slot.
     */
    private QyPublishLiveResult() {
    }

    /**
     * Used by Builder.buildPartial, which fills result_ and resultCase_ right after this call.
     */
    private QyPublishLiveResult(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Returns the shared empty set, so tags skipped during parsing are not reported back through
     * this getter.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until the end of input, where readTag returns 0, or until skipField reports an
     * end-group tag. A tag is (field number << 3) | wire type, so only 10 and 18 are recognised
     * here and any other tag is skipped.
     */
    private QyPublishLiveResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // If a SucResult already arrived earlier in the same stream, its builder is
                    // kept so that the new occurrence merges into it instead of replacing it. This
                    // follows the protobuf rule for a repeated embedded message.
                    SucResult.Builder sucBuilder = this.resultCase_ == 1 ? ((SucResult) this.result_).toBuilder() : null;
                    MessageLite sucMessage = input.readMessage(SucResult.parser(), extensionRegistry);
                    this.result_ = sucMessage;
                    if (sucBuilder != null) {
                        sucBuilder.mergeFrom((SucResult) sucMessage);
                        // buildPartial is used because the parse itself produced a partial message
                        // and no required fields are checked.
                        this.result_ = sucBuilder.buildPartial();
                    }
                    // The case is set only after the read succeeds, so a failure inside
                    // readMessage leaves the previous case in place on the unfinished message.
                    this.resultCase_ = 1;
                } else if (tag == 18) {
                    // If the previous member was a SucResult, the case is 1 and this check fails,
                    // so the RefreshResult replaces it outright. Example: a stream with field 1
                    // then field 2 ends at case 2 holding only the RefreshResult.
                    RefreshResult.Builder refreshBuilder = this.resultCase_ == 2 ? ((RefreshResult) this.result_).toBuilder() : null;
                    MessageLite refreshMessage = input.readMessage(RefreshResult.parser(), extensionRegistry);
                    this.result_ = refreshMessage;
                    if (refreshBuilder != null) {
                        refreshBuilder.mergeFrom((RefreshResult) refreshMessage);
                        this.result_ = refreshBuilder.buildPartial();
                    }
                    this.resultCase_ = 2;
                } else if (!input.skipField(tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom keep whatever was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped so that callers only see
            // InvalidProtocolBufferException, with the partial message attached as well.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the unfinished message handed out with an
            // exception is also finalized.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder on first use. Reflective
        // calls such as Builder.setField and clearOneof resolve fields through this table.
        return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_fieldAccessorTable.ensureFieldAccessorsInitialized(QyPublishLiveResult.class, Builder.class);
    }

    /**
     * Named view of resultCase_. Each constant carries the number stored in that field, and
     * RESULT_NOT_SET carries 0.
     */
    public enum ResultCase implements Internal.EnumLite {
        SUCRESULT(1),
        REFRESHRESULT(2),
        RESULT_NOT_SET(0);
        
        private final int value;

        private ResultCase(int value) {
            this.value = value;
        }

        /**
         * Kept as an alias of forNumber; new callers should call forNumber directly.
         */
        @Deprecated
        public static ResultCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0, 1 or 2; for example, forNumber(3) is null.
         * resultCase_ only ever holds those three values here, so getResultCase gets a constant
         * for each of them.
         */
        public static ResultCase forNumber(int value) {
            if (value == 0) {
                return RESULT_NOT_SET;
            }
            if (value == 1) {
                return SUCRESULT;
            }
            if (value != 2) {
                return null;
            }
            return REFRESHRESULT;
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    /**
     * Returns the held SucResult only while the case is 1, and otherwise the empty default. An
     * unset member and an empty one therefore look alike here; use getResultCase to tell them
     * apart.
     */
    @Override
    public SucResult getSucResult() {
        if (this.resultCase_ == 1) {
            return (SucResult) this.result_;
        }
        return SucResult.getDefaultInstance();
    }

    /**
     * The message is immutable, so the same object serves as both the value and its read-only
     * view.
     */
    @Override
    public SucResultOrBuilder getSucResultOrBuilder() {
        if (this.resultCase_ == 1) {
            return (SucResult) this.result_;
        }
        return SucResult.getDefaultInstance();
    }

    /**
     * Mirrors getSucResult for case 2. While a SucResult is held, this returns the empty
     * RefreshResult default and not null.
     */
    @Override
    public RefreshResult getRefreshResult() {
        if (this.resultCase_ == 2) {
            return (RefreshResult) this.result_;
        }
        return RefreshResult.getDefaultInstance();
    }

    @Override
    public RefreshResultOrBuilder getRefreshResultOrBuilder() {
        if (this.resultCase_ == 2) {
            return (RefreshResult) this.result_;
        }
        return RefreshResult.getDefaultInstance();
    }

    /**
     * No field is validated. The first call caches 1 in memoizedIsInitialized and every later call
     * returns the cached answer.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes only the member named by resultCase_, under its own field number. With case 0 nothing
     * is written, so the default instance encodes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.resultCase_ == 1) {
            output.writeMessage(1, (SucResult) this.result_);
        }
        if (this.resultCase_ == 2) {
            output.writeMessage(2, (RefreshResult) this.result_);
        }
    }

    /**
     * Caches the encoded length, with -1 meaning not yet computed; the cache stays valid because
     * built messages do not change. Example: a SucResult whose own encoding is 5 bytes costs 1 tag
     * byte, 1 length byte and 5 body bytes, for 7 in total.
     */
    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.resultCase_ == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, (SucResult) this.result_);
        }
        if (this.resultCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (RefreshResult) this.result_);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Messages of this type are equal when their cases match and, for case 1 or 2, the held
     * members are equal. Two unset messages are equal. Objects of any other type fall back to the
     * superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QyPublishLiveResult)) {
            return super.equals(obj);
        }
        QyPublishLiveResult other = (QyPublishLiveResult) obj;
        if (!getResultCase().equals(other.getResultCase())) {
            return false;
        }
        int resultCase = this.resultCase_;
        if (resultCase == 1) {
            return getSucResult().equals(other.getSucResult());
        }
        if (resultCase != 2) {
            return true;
        }
        return getRefreshResult().equals(other.getRefreshResult());
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed, so a hash that really is 0 gets
     * recomputed on each call. The seed mixes in the descriptor, then the set member's field
     * number and hash through multipliers 37 and 53, and finally the unknown-field set through 29.
     */
    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        int resultCase = this.resultCase_;
        if (resultCase == 1) {
            hash = (((hash * 37) + 1) * 53) + getSucResult().hashCode();
        } else if (resultCase == 2) {
            hash = (((hash * 37) + 2) * 53) + getRefreshResult().hashCode();
        }
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteString and byte-array overloads report bad input as InvalidProtocolBufferException.
     * The stream overloads below go through parseWithIOException, so genuine I/O failures surface
     * as IOException.
     */
    public static QyPublishLiveResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QyPublishLiveResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QyPublishLiveResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QyPublishLiveResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QyPublishLiveResult parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static QyPublishLiveResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. Several messages can
     * therefore be read in turn from one stream, for example ones written with writeDelimitedTo.
     */
    public static QyPublishLiveResult parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static QyPublishLiveResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static QyPublishLiveResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static QyPublishLiveResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder without
     * merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging into an empty builder copies whichever member the prototype has set.
     */
    public static Builder newBuilder(QyPublishLiveResult prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent, so edits made through it notify that parent builder.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart that stores the oneof the same way as the message. After
     * getSucResultBuilder or getRefreshResultBuilder has been called, that member lives in its
     * SingleFieldBuilderV3 and result_ is set to null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QyPublishLiveResultOrBuilder {
        /**
         * Created lazily by getRefreshResultFieldBuilder. Once it is non-null, RefreshResult reads
         * and writes go through it instead of result_, but only while resultCase_ is 2.
         */
        private SingleFieldBuilderV3<RefreshResult, RefreshResult.Builder, RefreshResultOrBuilder> refreshResultBuilder_;
        private int resultCase_ = 0;
        private Object result_;
        /**
         * Counterpart of refreshResultBuilder_ for the SucResult member, used only while
         * resultCase_ is 1.
         */
        private SingleFieldBuilderV3<SucResult, SucResult.Builder, SucResultOrBuilder> sucResultBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_fieldAccessorTable.ensureFieldAccessorsInitialized(QyPublishLiveResult.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * No sub-builder is created up front; each one is made on demand by its get…FieldBuilder
         * method.
         */
        private void maybeForceBuilderInitialization() {
        }

        /**
         * Resets the case and the slot but keeps any existing field builders. Those builders are
         * only read when the case matches, so getters return defaults after this call.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.resultCase_ = 0;
            this.result_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_descriptor;
        }

        @Override
        public QyPublishLiveResult getDefaultInstanceForType() {
            return QyPublishLiveResult.getDefaultInstance();
        }

        /**
         * Throws only if isInitialized on the built message returns false, and that method checks
         * no field.
         */
        @Override
        public QyPublishLiveResult build() {
            QyPublishLiveResult result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies only the member that matches resultCase_. It builds the member from the field
         * builder when one exists, and otherwise copies the reference in result_. With case 0 the
         * message's result_ stays null.
         */
        @Override
        public QyPublishLiveResult buildPartial() {
            QyPublishLiveResult result = new QyPublishLiveResult(this);
            if (this.resultCase_ == 1) {
                SingleFieldBuilderV3<SucResult, SucResult.Builder, SucResultOrBuilder> sucResultBuilder = this.sucResultBuilder_;
                if (sucResultBuilder == null) {
                    result.result_ = this.result_;
                } else {
                    result.result_ = sucResultBuilder.build();
                }
            }
            if (this.resultCase_ == 2) {
                SingleFieldBuilderV3<RefreshResult, RefreshResult.Builder, RefreshResultOrBuilder> refreshResultBuilder = this.refreshResultBuilder_;
                if (refreshResultBuilder == null) {
                    result.result_ = this.result_;
                } else {
                    result.result_ = refreshResultBuilder.build();
                }
            }
            // The case is copied last, after the slot, keeping the pair consistent for the new
            // message's accessors.
            result.resultCase_ = this.resultCase_;
            // Lets the library record that this builder's state has been captured, for change
            // tracking with a parent builder.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * This and the neighbouring reflective overrides only narrow the return type to Builder.
         * The superclass does the work through the field accessor table.
         */
        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Messages of the same type take the typed path below. Any other Message is merged
         * reflectively by the superclass, field by field through descriptors.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof QyPublishLiveResult) {
                return mergeFrom((QyPublishLiveResult) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the default instance changes nothing. Otherwise the other message's set member
         * is merged in. If this builder holds the same member, their fields combine; if it holds
         * the other member or none, the incoming one replaces it and the case switches. Example: a
         * builder at case 2 merging a case-1 message ends at case 1, and the RefreshResult is
         * dropped.
         */
        public Builder mergeFrom(QyPublishLiveResult other) {
            if (other == QyPublishLiveResult.getDefaultInstance()) {
                return this;
            }
            switch (other.getResultCase()) {
                case SUCRESULT:
                    mergeSucResult(other.getSucResult());
                    break;
                case REFRESHRESULT:
                    mergeRefreshResult(other.getRefreshResult());
                    break;
                default:
                    break;
            }
            onChanged();
            return this;
        }

        /**
         * Parses a whole message and merges it in. On a parse error, the finally block still
         * merges the partial message carried by the exception. The error then propagates,
         * unwrapped back to its IOException when it wrapped one, so the builder keeps the fields
         * read before the failure.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            QyPublishLiveResult parsedMessage = null;
            try {
                parsedMessage = QyPublishLiveResult.PARSER.parsePartialFrom(input, extensionRegistry);
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            } catch (InvalidProtocolBufferException e) {
                try {
                    parsedMessage = (QyPublishLiveResult) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }
        }

        @Override
        public ResultCase getResultCase() {
            return ResultCase.forNumber(this.resultCase_);
        }

        /**
         * Drops whichever member is set. Field builders stay in place, as in clear.
         */
        public Builder clearResult() {
            this.resultCase_ = 0;
            this.result_ = null;
            onChanged();
            return this;
        }

        /**
         * Reads from the field builder when one exists and otherwise from result_, but in both
         * cases only while the case is 1. Otherwise it returns the empty SucResult.
         */
        @Override
        public SucResult getSucResult() {
            SingleFieldBuilderV3<SucResult, SucResult.Builder, SucResultOrBuilder> sucResultBuilder = this.sucResultBuilder_;
            if (sucResultBuilder == null) {
                if (this.resultCase_ == 1) {
                    return (SucResult) this.result_;
                }
                return SucResult.getDefaultInstance();
            } else if (this.resultCase_ == 1) {
                return sucResultBuilder.getMessage();
            } else {
                return SucResult.getDefaultInstance();
            }
        }

        /**
         * Switches the case to 1, so any held RefreshResult is no longer reachable. On the plain
         * path, null is rejected with NullPointerException. When a field builder exists, the value
         * is handed to it.
         */
        public Builder setSucResult(SucResult value) {
            SingleFieldBuilderV3<SucResult, SucResult.Builder, SucResultOrBuilder> sucResultBuilder = this.sucResultBuilder_;
            if (sucResultBuilder == null) {
                if (value != null) {
                    this.result_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                sucResultBuilder.setMessage(value);
            }
            this.resultCase_ = 1;
            return this;
        }

        /**
         * Builds builderForValue right away, so later edits to that builder do not reach this one.
         */
        public Builder setSucResult(SucResult.Builder builderForValue) {
            SingleFieldBuilderV3<SucResult, SucResult.Builder, SucResultOrBuilder> sucResultBuilder = this.sucResultBuilder_;
            if (sucResultBuilder == null) {
                this.result_ = builderForValue.build();
                onChanged();
            } else {
                sucResultBuilder.setMessage(builderForValue.build());
            }
            this.resultCase_ = 1;
            return this;
        }

        /**
         * Without a field builder, value is stored as is if no SucResult is held or the held one
         * is the shared default. Otherwise both are merged through a temporary builder. Example: a
         * held message with id 7 and empty title, merged with id 0 and title "a", yields id 7 and
         * title "a", because zero and empty scalars are not copied.
         */
        public Builder mergeSucResult(SucResult value) {
            SingleFieldBuilderV3<SucResult, SucResult.Builder, SucResultOrBuilder> sucResultBuilder = this.sucResultBuilder_;
            if (sucResultBuilder == null) {
                if (this.resultCase_ != 1 || this.result_ == SucResult.getDefaultInstance()) {
                    this.result_ = value;
                } else {
                    this.result_ = SucResult.newBuilder((SucResult) this.result_).mergeFrom(value).buildPartial();
                }
                onChanged();
            } else {
                if (this.resultCase_ == 1) {
                    sucResultBuilder.mergeFrom(value);
                } else {
                    // An inactive field builder left from earlier use has its content replaced,
                    // not merged, because the currently held member is not a SucResult.
                    this.sucResultBuilder_.setMessage(value);
                }
            }
            this.resultCase_ = 1;
            return this;
        }

        /**
         * Does nothing to the case while a RefreshResult is set, so clearing the other member
         * keeps it. When a field builder exists, its content is cleared too, so a later
         * getSucResultBuilder starts empty.
         */
        public Builder clearSucResult() {
            SingleFieldBuilderV3<SucResult, SucResult.Builder, SucResultOrBuilder> sucResultBuilder = this.sucResultBuilder_;
            if (sucResultBuilder == null) {
                if (this.resultCase_ == 1) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                    onChanged();
                }
            } else {
                if (this.resultCase_ == 1) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                }
                sucResultBuilder.clear();
            }
            return this;
        }

        /**
         * Returns a nested builder whose edits appear in this builder's SucResult. The call itself
         * selects case 1, so a build that follows holds a SucResult, empty if none was there
         * before.
         */
        public SucResult.Builder getSucResultBuilder() {
            return getSucResultFieldBuilder().getBuilder();
        }

        /**
         * Prefers the field builder's live view when one exists, so callers see edits made through
         * getSucResultBuilder without a build.
         */
        @Override
        public SucResultOrBuilder getSucResultOrBuilder() {
            SingleFieldBuilderV3<SucResult, SucResult.Builder, SucResultOrBuilder> sucResultBuilder = this.sucResultBuilder_;
            if (this.resultCase_ == 1 && sucResultBuilder != null) {
                return sucResultBuilder.getMessageOrBuilder();
            }
            if (this.resultCase_ == 1) {
                return (SucResult) this.result_;
            }
            return SucResult.getDefaultInstance();
        }

        /**
         * On first use, moves the current SucResult, or the empty default if another member or
         * none is held, into a new SingleFieldBuilderV3, then nulls result_ so that the builder
         * alone owns the value. getParentForChildren links the builder so nested edits notify this
         * one.
         */
        private SingleFieldBuilderV3<SucResult, SucResult.Builder, SucResultOrBuilder> getSucResultFieldBuilder() {
            if (this.sucResultBuilder_ == null) {
                if (this.resultCase_ != 1) {
                    this.result_ = SucResult.getDefaultInstance();
                }
                this.sucResultBuilder_ = new SingleFieldBuilderV3<>((SucResult) this.result_, getParentForChildren(), isClean());
                this.result_ = null;
            }
            // Runs on every call, not just the first, so each request for the nested builder
            // selects case 1.
            this.resultCase_ = 1;
            onChanged();
            return this.sucResultBuilder_;
        }

        /**
         * Same two-source lookup as getSucResult, but for case 2: the field builder when it
         * exists, otherwise result_, and the empty RefreshResult for any other case.
         */
        @Override
        public RefreshResult getRefreshResult() {
            SingleFieldBuilderV3<RefreshResult, RefreshResult.Builder, RefreshResultOrBuilder> refreshResultBuilder = this.refreshResultBuilder_;
            if (refreshResultBuilder == null) {
                if (this.resultCase_ == 2) {
                    return (RefreshResult) this.result_;
                }
                return RefreshResult.getDefaultInstance();
            } else if (this.resultCase_ == 2) {
                return refreshResultBuilder.getMessage();
            } else {
                return RefreshResult.getDefaultInstance();
            }
        }

        /**
         * Switches the case to 2 and displaces any SucResult. A null value throws
         * NullPointerException on the plain path, before the case changes.
         */
        public Builder setRefreshResult(RefreshResult value) {
            SingleFieldBuilderV3<RefreshResult, RefreshResult.Builder, RefreshResultOrBuilder> refreshResultBuilder = this.refreshResultBuilder_;
            if (refreshResultBuilder == null) {
                if (value != null) {
                    this.result_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                refreshResultBuilder.setMessage(value);
            }
            this.resultCase_ = 2;
            return this;
        }

        /**
         * The argument is built immediately, so the stored RefreshResult is a snapshot of
         * builderForValue at this moment.
         */
        public Builder setRefreshResult(RefreshResult.Builder builderForValue) {
            SingleFieldBuilderV3<RefreshResult, RefreshResult.Builder, RefreshResultOrBuilder> refreshResultBuilder = this.refreshResultBuilder_;
            if (refreshResultBuilder == null) {
                this.result_ = builderForValue.build();
                onChanged();
            } else {
                refreshResultBuilder.setMessage(builderForValue.build());
            }
            this.resultCase_ = 2;
            return this;
        }

        /**
         * With no field builder, a held non-default RefreshResult is combined with value through
         * RefreshResult.newBuilder(...).mergeFrom(value). Example: held hostScore 2, merged with
         * guestScore 1 and hostScore 0, gives hostScore 2 and guestScore 1.
         */
        public Builder mergeRefreshResult(RefreshResult value) {
            SingleFieldBuilderV3<RefreshResult, RefreshResult.Builder, RefreshResultOrBuilder> refreshResultBuilder = this.refreshResultBuilder_;
            if (refreshResultBuilder == null) {
                if (this.resultCase_ != 2 || this.result_ == RefreshResult.getDefaultInstance()) {
                    this.result_ = value;
                } else {
                    this.result_ = RefreshResult.newBuilder((RefreshResult) this.result_).mergeFrom(value).buildPartial();
                }
                onChanged();
            } else {
                if (this.resultCase_ == 2) {
                    refreshResultBuilder.mergeFrom(value);
                } else {
                    // The held member is not a RefreshResult, so the leftover field builder is
                    // overwritten with value instead of being merged into.
                    this.refreshResultBuilder_.setMessage(value);
                }
            }
            this.resultCase_ = 2;
            return this;
        }

        /**
         * Clears only a held RefreshResult and leaves a SucResult alone. When a field builder
         * exists, its content is wiped as well.
         */
        public Builder clearRefreshResult() {
            SingleFieldBuilderV3<RefreshResult, RefreshResult.Builder, RefreshResultOrBuilder> refreshResultBuilder = this.refreshResultBuilder_;
            if (refreshResultBuilder == null) {
                if (this.resultCase_ == 2) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                    onChanged();
                }
            } else {
                if (this.resultCase_ == 2) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                }
                refreshResultBuilder.clear();
            }
            return this;
        }

        /**
         * Selects case 2 as a side effect, even when the caller never edits the returned builder.
         */
        public RefreshResult.Builder getRefreshResultBuilder() {
            return getRefreshResultFieldBuilder().getBuilder();
        }

        /**
         * Returns the field builder's view while the case is 2 and one exists, then the plain
         * reference, and the default otherwise.
         */
        @Override
        public RefreshResultOrBuilder getRefreshResultOrBuilder() {
            SingleFieldBuilderV3<RefreshResult, RefreshResult.Builder, RefreshResultOrBuilder> refreshResultBuilder = this.refreshResultBuilder_;
            if (this.resultCase_ == 2 && refreshResultBuilder != null) {
                return refreshResultBuilder.getMessageOrBuilder();
            }
            if (this.resultCase_ == 2) {
                return (RefreshResult) this.result_;
            }
            return RefreshResult.getDefaultInstance();
        }

        /**
         * On first use, seeds a new SingleFieldBuilderV3 with the held RefreshResult, or the
         * default if none is held, and hands ownership to it by nulling result_.
         */
        private SingleFieldBuilderV3<RefreshResult, RefreshResult.Builder, RefreshResultOrBuilder> getRefreshResultFieldBuilder() {
            if (this.refreshResultBuilder_ == null) {
                if (this.resultCase_ != 2) {
                    this.result_ = RefreshResult.getDefaultInstance();
                }
                this.refreshResultBuilder_ = new SingleFieldBuilderV3<>((RefreshResult) this.result_, getParentForChildren(), isClean());
                this.result_ = null;
            }
            this.resultCase_ = 2;
            onChanged();
            return this.refreshResultBuilder_;
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Returns the builder without storing the given set; unknown fields are not kept on
         * builders of this type.
         */
        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Returns the same shared parser as the static parser method.
     */
    @Override
    public Parser<QyPublishLiveResult> getParserForType() {
        return PARSER;
    }

    public static QyPublishLiveResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public QyPublishLiveResult getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QyPublishLiveResult> parser() {
        return PARSER;
    }

    /**
     * Payload of the first oneof member: an int id, a title kept as a String or as UTF-8 bytes,
     * and three optional sub-messages (update time, author info and live info) whose presence is
     * tracked by null.
     */
    public static final class SucResult extends GeneratedMessageV3 implements SucResultOrBuilder {
        /**
         * Each tag in the parsing constructor is the field number shifted left by 3 plus the wire
         * type. For example, ID is 1 as a varint, giving tag 8; TITLE is 2 length-delimited,
         * giving 18; LIVE is 7, giving 58.
         */
        public static final int AUTHOR_INFO_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LIVE_FIELD_NUMBER = 7;
        public static final int PUBLISH_NUM_FIELD_NUMBER = 5;
        public static final int REMAIN_PUBLISH_LIVE_NUM_FIELD_NUMBER = 4;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int UPDATE_TIME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final SucResult DEFAULT_INSTANCE = new SucResult();
        private static final Parser<SucResult> PARSER = new AbstractParser<SucResult>() {
            @Override
            public SucResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SucResult(input, extensionRegistry);
            }
        };
        /**
         * A null value means absent: hasAuthorInfo tests it, and serialization skips it.
         */
        private QyAuthor authorInfo_;
        private int id_;
        private QyArticleLiveInfo live_;
        private byte memoizedIsInitialized = -1;
        private int publishNum_;
        private int remainPublishLiveNum_;
        /**
         * Holds either a String or a ByteString. getTitle and getTitleBytes convert between them
         * and store the converted form back, which is why this field is volatile on an otherwise
         * immutable message.
         */
        private volatile Object title_;
        private Timestamp updateTime_;

        /**
         * Scalar defaults are 0 and the empty title; sub-messages stay null, meaning absent.
         */
        private SucResult() {
            this.id_ = 0;
            this.title_ = "";
            this.remainPublishLiveNum_ = 0;
            this.publishNum_ = 0;
        }

        private SucResult(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Same loop as the outer parser. Scalars are overwritten by each later occurrence, while
         * repeated sub-message occurrences are merged.
         */
        private SucResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tags 8, 32 and 40 are varint fields 1, 4 and 5; readInt32 accepts the
                        // sign-extended ten-byte form of negative values.
                        this.id_ = input.readInt32();
                    } else if (tag == 18) {
                        // Invalid UTF-8 in the title throws InvalidProtocolBufferException, which
                        // the catch below tags with the partial message.
                        this.title_ = input.readStringRequireUtf8();
                    } else if (tag == 26) {
                        // A second updateTime in the stream is merged into the first instead of
                        // replacing it, matching protobuf semantics.
                        Timestamp.Builder updateTimeBuilder = this.updateTime_ != null ? this.updateTime_.toBuilder() : null;
                        this.updateTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (updateTimeBuilder != null) {
                            updateTimeBuilder.mergeFrom(this.updateTime_);
                            this.updateTime_ = updateTimeBuilder.buildPartial();
                        }
                    } else if (tag == 32) {
                        this.remainPublishLiveNum_ = input.readInt32();
                    } else if (tag == 40) {
                        this.publishNum_ = input.readInt32();
                    } else if (tag == 50) {
                        // Same merge-on-repeat handling as updateTime, for field 6.
                        QyAuthor.Builder authorInfoBuilder = this.authorInfo_ != null ? this.authorInfo_.toBuilder() : null;
                        this.authorInfo_ = input.readMessage(QyAuthor.parser(), extensionRegistry);
                        if (authorInfoBuilder != null) {
                            authorInfoBuilder.mergeFrom(this.authorInfo_);
                            this.authorInfo_ = authorInfoBuilder.buildPartial();
                        }
                    } else if (tag == 58) {
                        // Same merge-on-repeat handling, for field 7.
                        QyArticleLiveInfo.Builder liveBuilder = this.live_ != null ? this.live_.toBuilder() : null;
                        this.live_ = input.readMessage(QyArticleLiveInfo.parser(), extensionRegistry);
                        if (liveBuilder != null) {
                            liveBuilder.mergeFrom(this.live_);
                            this.live_ = liveBuilder.buildPartial();
                        }
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_SucResult_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_SucResult_fieldAccessorTable.ensureFieldAccessorsInitialized(SucResult.class, Builder.class);
        }

        @Override
        public int getId() {
            return this.id_;
        }

        /**
         * Decodes a ByteString title once and caches the resulting String in title_, so later
         * calls skip the decoding.
         */
        @Override
        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.title_ = s;
            return s;
        }

        /**
         * Encodes a String title to UTF-8 once and caches the bytes. Example: "ab" becomes a
         * 2-byte ByteString, and later calls return that same object.
         */
        @Override
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.title_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * Presence is tracked by null, so a present but empty Timestamp still counts as set.
         */
        @Override
        public boolean hasUpdateTime() {
            return this.updateTime_ != null;
        }

        /**
         * Never returns null; an absent time reads as the default Timestamp.
         */
        @Override
        public Timestamp getUpdateTime() {
            Timestamp timestamp = this.updateTime_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        @Override
        public TimestampOrBuilder getUpdateTimeOrBuilder() {
            return getUpdateTime();
        }

        @Override
        public int getRemainPublishLiveNum() {
            return this.remainPublishLiveNum_;
        }

        @Override
        public int getPublishNum() {
            return this.publishNum_;
        }

        @Override
        public boolean hasAuthorInfo() {
            return this.authorInfo_ != null;
        }

        @Override
        public QyAuthor getAuthorInfo() {
            QyAuthor qyAuthor = this.authorInfo_;
            return qyAuthor == null ? QyAuthor.getDefaultInstance() : qyAuthor;
        }

        @Override
        public QyAuthorOrBuilder getAuthorInfoOrBuilder() {
            return getAuthorInfo();
        }

        @Override
        public boolean hasLive() {
            return this.live_ != null;
        }

        @Override
        public QyArticleLiveInfo getLive() {
            QyArticleLiveInfo qyArticleLiveInfo = this.live_;
            return qyArticleLiveInfo == null ? QyArticleLiveInfo.getDefaultInstance() : qyArticleLiveInfo;
        }

        @Override
        public QyArticleLiveInfoOrBuilder getLiveOrBuilder() {
            return getLive();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Zero scalars, an empty title and absent sub-messages are skipped, so a SucResult with
         * every field at its default writes nothing. The other fields are written in field-number
         * order, 1 to 7.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int id = this.id_;
            if (id != 0) {
                output.writeInt32(1, id);
            }
            // The emptiness test converts a String title to bytes and caches that form in title_.
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.title_);
            }
            if (this.updateTime_ != null) {
                output.writeMessage(3, getUpdateTime());
            }
            int remainPublishLiveNum = this.remainPublishLiveNum_;
            if (remainPublishLiveNum != 0) {
                output.writeInt32(4, remainPublishLiveNum);
            }
            int publishNum = this.publishNum_;
            if (publishNum != 0) {
                output.writeInt32(5, publishNum);
            }
            if (this.authorInfo_ != null) {
                output.writeMessage(6, getAuthorInfo());
            }
            if (this.live_ != null) {
                output.writeMessage(7, getLive());
            }
        }

        /**
         * Example: id 300 costs 3 bytes, 1 for the tag and 2 for the varint, since 300 is at least
         * 128 and below 16384. A negative id costs 11 bytes, because int32 negatives are
         * sign-extended to ten varint bytes. The total is cached like the outer message's.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            int id = this.id_;
            if (id != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, id);
            }
            if (!getTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.title_);
            }
            if (this.updateTime_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getUpdateTime());
            }
            int remainPublishLiveNum = this.remainPublishLiveNum_;
            if (remainPublishLiveNum != 0) {
                size += CodedOutputStream.computeInt32Size(4, remainPublishLiveNum);
            }
            int publishNum = this.publishNum_;
            if (publishNum != 0) {
                size += CodedOutputStream.computeInt32Size(5, publishNum);
            }
            if (this.authorInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getAuthorInfo());
            }
            if (this.live_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getLive());
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares scalars directly, the title by String value, and each sub-message first by
         * presence and then by content. An absent updateTime therefore differs from a present but
         * empty Timestamp.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SucResult)) {
                return super.equals(obj);
            }
            SucResult other = (SucResult) obj;
            if (getId() != other.getId() || !getTitle().equals(other.getTitle()) || hasUpdateTime() != other.hasUpdateTime()) {
                return false;
            }
            if ((hasUpdateTime() && !getUpdateTime().equals(other.getUpdateTime())) || getRemainPublishLiveNum() != other.getRemainPublishLiveNum() || getPublishNum() != other.getPublishNum() || hasAuthorInfo() != other.hasAuthorInfo()) {
                return false;
            }
            if ((!hasAuthorInfo() || getAuthorInfo().equals(other.getAuthorInfo())) && hasLive() == other.hasLive()) {
                return !hasLive() || getLive().equals(other.getLive());
            }
            return false;
        }

        /**
         * Scalars always contribute, zeros included, each keyed by its field number. Sub-messages
         * contribute only when present, which matches equals treating presence as significant.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            hash = (((hash * 37) + 1) * 53) + getId();
            hash = (((hash * 37) + 2) * 53) + getTitle().hashCode();
            if (hasUpdateTime()) {
                hash = (((hash * 37) + 3) * 53) + getUpdateTime().hashCode();
            }
            hash = (((hash * 37) + 4) * 53) + getRemainPublishLiveNum();
            hash = (((hash * 37) + 5) * 53) + getPublishNum();
            if (hasAuthorInfo()) {
                hash = (((hash * 37) + 6) * 53) + getAuthorInfo().hashCode();
            }
            if (hasLive()) {
                hash = (((hash * 37) + 7) * 53) + getLive().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * These overloads mirror the outer message's parse entry points, all through this type's
         * PARSER.
         */
        public static SucResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SucResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SucResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SucResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SucResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SucResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SucResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SucResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SucResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SucResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an empty builder, because toBuilder on the default instance skips merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SucResult prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Keeps plain fields for the scalars and the title. Each sub-message is held either as a
         * message reference or, after its get…Builder method has been called, in a
         * SingleFieldBuilderV3 that owns it.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SucResultOrBuilder {
            private SingleFieldBuilderV3<QyAuthor, QyAuthor.Builder, QyAuthorOrBuilder> authorInfoBuilder_;
            /**
             * Null means unset. The value is moved into authorInfoBuilder_ once that builder is
             * created.
             */
            private QyAuthor authorInfo_ = null;
            private int id_;
            private SingleFieldBuilderV3<QyArticleLiveInfo, QyArticleLiveInfo.Builder, QyArticleLiveInfoOrBuilder> liveBuilder_;
            private QyArticleLiveInfo live_ = null;
            private int publishNum_;
            private int remainPublishLiveNum_;
            /**
             * Like the message's title_, this holds a String or a ByteString and is converted
             * lazily by the getters.
             */
            private Object title_ = "";
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updateTimeBuilder_;
            private Timestamp updateTime_ = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_SucResult_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_SucResult_fieldAccessorTable.ensureFieldAccessorsInitialized(SucResult.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Unlike the outer Builder's clear, this drops the sub-message field builders
             * entirely, so builders handed out earlier by get…Builder methods no longer feed into
             * this one.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.title_ = "";
                if (this.updateTimeBuilder_ == null) {
                    this.updateTime_ = null;
                } else {
                    this.updateTime_ = null;
                    this.updateTimeBuilder_ = null;
                }
                this.remainPublishLiveNum_ = 0;
                this.publishNum_ = 0;
                if (this.authorInfoBuilder_ == null) {
                    this.authorInfo_ = null;
                } else {
                    this.authorInfo_ = null;
                    this.authorInfoBuilder_ = null;
                }
                if (this.liveBuilder_ == null) {
                    this.live_ = null;
                } else {
                    this.live_ = null;
                    this.liveBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_SucResult_descriptor;
            }

            @Override
            public SucResult getDefaultInstanceForType() {
                return SucResult.getDefaultInstance();
            }

            @Override
            public SucResult build() {
                SucResult result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies the title in whichever form it currently holds. Each sub-message comes from
             * its field builder when one exists and from the plain reference otherwise, so null
             * stays null and keeps meaning absent.
             */
            @Override
            public SucResult buildPartial() {
                SucResult result = new SucResult(this);
                result.id_ = this.id_;
                result.title_ = this.title_;
                SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updateTimeBuilder = this.updateTimeBuilder_;
                if (updateTimeBuilder == null) {
                    result.updateTime_ = this.updateTime_;
                } else {
                    result.updateTime_ = updateTimeBuilder.build();
                }
                result.remainPublishLiveNum_ = this.remainPublishLiveNum_;
                result.publishNum_ = this.publishNum_;
                SingleFieldBuilderV3<QyAuthor, QyAuthor.Builder, QyAuthorOrBuilder> authorInfoBuilder = this.authorInfoBuilder_;
                if (authorInfoBuilder == null) {
                    result.authorInfo_ = this.authorInfo_;
                } else {
                    result.authorInfo_ = authorInfoBuilder.build();
                }
                SingleFieldBuilderV3<QyArticleLiveInfo, QyArticleLiveInfo.Builder, QyArticleLiveInfoOrBuilder> liveBuilder = this.liveBuilder_;
                if (liveBuilder == null) {
                    result.live_ = this.live_;
                } else {
                    result.live_ = liveBuilder.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SucResult) {
                    return mergeFrom((SucResult) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Non-zero scalars and a non-empty title overwrite the current values, present
             * sub-messages merge recursively, and zero or empty values leave this builder's values
             * in place. Example: this id 5 and other id 0 keeps 5, while other id 9 sets 9.
             */
            public Builder mergeFrom(SucResult other) {
                if (other == SucResult.getDefaultInstance()) {
                    return this;
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (!other.getTitle().isEmpty()) {
                    // Copies the raw title_ reference, keeping whichever String or ByteString form
                    // the other message holds, instead of calling setTitle.
                    this.title_ = other.title_;
                    onChanged();
                }
                if (other.hasUpdateTime()) {
                    mergeUpdateTime(other.getUpdateTime());
                }
                if (other.getRemainPublishLiveNum() != 0) {
                    setRemainPublishLiveNum(other.getRemainPublishLiveNum());
                }
                if (other.getPublishNum() != 0) {
                    setPublishNum(other.getPublishNum());
                }
                if (other.hasAuthorInfo()) {
                    mergeAuthorInfo(other.getAuthorInfo());
                }
                if (other.hasLive()) {
                    mergeLive(other.getLive());
                }
                onChanged();
                return this;
            }

            /**
             * Same partial-merge-on-error handling as the outer Builder's stream merge.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SucResult parsedMessage = null;
                try {
                    parsedMessage = SucResult.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    try {
                        parsedMessage = (SucResult) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                }
            }

            @Override
            public int getId() {
                return this.id_;
            }

            /**
             * Every scalar setter calls onChanged, so an attached parent builder sees the edit.
             */
            public Builder setId(int value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.title_ = s;
                return s;
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.title_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            /**
             * A null title throws NullPointerException; to reset the title, use clearTitle.
             */
            public Builder setTitle(String value) {
                if (value != null) {
                    this.title_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets to the default instance's title, which is the empty string set by the private
             * constructor.
             */
            public Builder clearTitle() {
                this.title_ = SucResult.getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 rejects invalid UTF-8 with IllegalArgumentException before
             * anything is stored.
             */
            public Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    SucResult.checkByteStringIsUtf8(value);
                    this.title_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Counts as present as soon as a field builder exists, even one holding an empty
             * Timestamp, so calling getUpdateTimeBuilder alone marks the field as set.
             */
            @Override
            public boolean hasUpdateTime() {
                return (this.updateTimeBuilder_ == null && this.updateTime_ == null) ? false : true;
            }

            /**
             * Reads through the field builder when there is one, since updateTime_ is then null.
             */
            @Override
            public Timestamp getUpdateTime() {
                SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updateTimeBuilder = this.updateTimeBuilder_;
                if (updateTimeBuilder == null) {
                    Timestamp timestamp = this.updateTime_;
                    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
                } else {
                    return updateTimeBuilder.getMessage();
                }
            }

            /**
             * With a field builder, the value is passed to its setMessage, which notifies on
             * change itself.
             */
            public Builder setUpdateTime(Timestamp value) {
                SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updateTimeBuilder = this.updateTimeBuilder_;
                if (updateTimeBuilder == null) {
                    if (value != null) {
                        this.updateTime_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    updateTimeBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setUpdateTime(Timestamp.Builder builderForValue) {
                SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updateTimeBuilder = this.updateTimeBuilder_;
                if (updateTimeBuilder == null) {
                    this.updateTime_ = builderForValue.build();
                    onChanged();
                } else {
                    updateTimeBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Without a field builder, merges into an existing Timestamp through a temporary
             * builder, or stores value as is when none is held. Example: held seconds 10 merged
             * with nanos 5 gives seconds 10 and nanos 5.
             */
            public Builder mergeUpdateTime(Timestamp value) {
                SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updateTimeBuilder = this.updateTimeBuilder_;
                if (updateTimeBuilder == null) {
                    Timestamp timestamp = this.updateTime_;
                    if (timestamp != null) {
                        this.updateTime_ = Timestamp.newBuilder(timestamp).mergeFrom(value).buildPartial();
                    } else {
                        this.updateTime_ = value;
                    }
                    onChanged();
                } else {
                    updateTimeBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * With a field builder, drops the builder instead of clearing it, which detaches any
             * Timestamp.Builder handed out earlier.
             */
            public Builder clearUpdateTime() {
                if (this.updateTimeBuilder_ == null) {
                    this.updateTime_ = null;
                    onChanged();
                } else {
                    this.updateTime_ = null;
                    this.updateTimeBuilder_ = null;
                }
                return this;
            }

            /**
             * Calls onChanged and then moves the current Timestamp, or the default, into a field
             * builder. From then on, hasUpdateTime reports true.
             */
            public Timestamp.Builder getUpdateTimeBuilder() {
                onChanged();
                return getUpdateTimeFieldBuilder().getBuilder();
            }

            /**
             * Returns the field builder's live view when one exists, so unbuilt edits are visible.
             */
            @Override
            public TimestampOrBuilder getUpdateTimeOrBuilder() {
                SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updateTimeBuilder = this.updateTimeBuilder_;
                if (updateTimeBuilder != null) {
                    return updateTimeBuilder.getMessageOrBuilder();
                }
                Timestamp timestamp = this.updateTime_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }

            /**
             * Moves ownership of the value into the new builder and nulls updateTime_, so only one
             * copy of the field exists at a time.
             */
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getUpdateTimeFieldBuilder() {
                if (this.updateTimeBuilder_ == null) {
                    this.updateTimeBuilder_ = new SingleFieldBuilderV3<>(getUpdateTime(), getParentForChildren(), isClean());
                    this.updateTime_ = null;
                }
                return this.updateTimeBuilder_;
            }

            @Override
            public int getRemainPublishLiveNum() {
                return this.remainPublishLiveNum_;
            }

            /**
             * 0 is the unset value for both counters, so setting 0 leaves the field out of the
             * encoded output.
             */
            public Builder setRemainPublishLiveNum(int value) {
                this.remainPublishLiveNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearRemainPublishLiveNum() {
                this.remainPublishLiveNum_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getPublishNum() {
                return this.publishNum_;
            }

            public Builder setPublishNum(int value) {
                this.publishNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearPublishNum() {
                this.publishNum_ = 0;
                onChanged();
                return this;
            }

            /**
             * Presence rule for field 6: set once a field builder exists or a QyAuthor reference
             * is held.
             */
            @Override
            public boolean hasAuthorInfo() {
                return (this.authorInfoBuilder_ == null && this.authorInfo_ == null) ? false : true;
            }

            @Override
            public QyAuthor getAuthorInfo() {
                SingleFieldBuilderV3<QyAuthor, QyAuthor.Builder, QyAuthorOrBuilder> authorInfoBuilder = this.authorInfoBuilder_;
                if (authorInfoBuilder == null) {
                    QyAuthor qyAuthor = this.authorInfo_;
                    return qyAuthor == null ? QyAuthor.getDefaultInstance() : qyAuthor;
                } else {
                    return authorInfoBuilder.getMessage();
                }
            }

            /**
             * A null QyAuthor throws NullPointerException on the plain path; to unset the field,
             * use clearAuthorInfo.
             */
            public Builder setAuthorInfo(QyAuthor value) {
                SingleFieldBuilderV3<QyAuthor, QyAuthor.Builder, QyAuthorOrBuilder> authorInfoBuilder = this.authorInfoBuilder_;
                if (authorInfoBuilder == null) {
                    if (value != null) {
                        this.authorInfo_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    authorInfoBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setAuthorInfo(QyAuthor.Builder builderForValue) {
                SingleFieldBuilderV3<QyAuthor, QyAuthor.Builder, QyAuthorOrBuilder> authorInfoBuilder = this.authorInfoBuilder_;
                if (authorInfoBuilder == null) {
                    this.authorInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    authorInfoBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Without a field builder, merges into a held QyAuthor through QyAuthor.newBuilder, or
             * stores value directly when none is held.
             */
            public Builder mergeAuthorInfo(QyAuthor value) {
                SingleFieldBuilderV3<QyAuthor, QyAuthor.Builder, QyAuthorOrBuilder> authorInfoBuilder = this.authorInfoBuilder_;
                if (authorInfoBuilder == null) {
                    QyAuthor qyAuthor = this.authorInfo_;
                    if (qyAuthor != null) {
                        this.authorInfo_ = QyAuthor.newBuilder(qyAuthor).mergeFrom(value).buildPartial();
                    } else {
                        this.authorInfo_ = value;
                    }
                    onChanged();
                } else {
                    authorInfoBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * With a field builder, drops it, so a previously returned QyAuthor.Builder is no
             * longer connected.
             */
            public Builder clearAuthorInfo() {
                if (this.authorInfoBuilder_ == null) {
                    this.authorInfo_ = null;
                    onChanged();
                } else {
                    this.authorInfo_ = null;
                    this.authorInfoBuilder_ = null;
                }
                return this;
            }

            /**
             * Calling this marks authorInfo as present, even if the returned builder is never
             * edited.
             */
            public QyAuthor.Builder getAuthorInfoBuilder() {
                onChanged();
                return getAuthorInfoFieldBuilder().getBuilder();
            }

            @Override
            public QyAuthorOrBuilder getAuthorInfoOrBuilder() {
                SingleFieldBuilderV3<QyAuthor, QyAuthor.Builder, QyAuthorOrBuilder> authorInfoBuilder = this.authorInfoBuilder_;
                if (authorInfoBuilder != null) {
                    return authorInfoBuilder.getMessageOrBuilder();
                }
                QyAuthor qyAuthor = this.authorInfo_;
                return qyAuthor == null ? QyAuthor.getDefaultInstance() : qyAuthor;
            }

            /**
             * Seeds the builder with getAuthorInfo(), so a missing value starts from the QyAuthor
             * default.
             */
            private SingleFieldBuilderV3<QyAuthor, QyAuthor.Builder, QyAuthorOrBuilder> getAuthorInfoFieldBuilder() {
                if (this.authorInfoBuilder_ == null) {
                    this.authorInfoBuilder_ = new SingleFieldBuilderV3<>(getAuthorInfo(), getParentForChildren(), isClean());
                    this.authorInfo_ = null;
                }
                return this.authorInfoBuilder_;
            }

            /**
             * Presence rule for field 7: set once a field builder exists or a QyArticleLiveInfo
             * reference is held.
             */
            @Override
            public boolean hasLive() {
                return (this.liveBuilder_ == null && this.live_ == null) ? false : true;
            }

            @Override
            public QyArticleLiveInfo getLive() {
                SingleFieldBuilderV3<QyArticleLiveInfo, QyArticleLiveInfo.Builder, QyArticleLiveInfoOrBuilder> liveBuilder = this.liveBuilder_;
                if (liveBuilder == null) {
                    QyArticleLiveInfo qyArticleLiveInfo = this.live_;
                    return qyArticleLiveInfo == null ? QyArticleLiveInfo.getDefaultInstance() : qyArticleLiveInfo;
                } else {
                    return liveBuilder.getMessage();
                }
            }

            /**
             * Replaces any held live info outright; to combine the two, use mergeLive.
             */
            public Builder setLive(QyArticleLiveInfo value) {
                SingleFieldBuilderV3<QyArticleLiveInfo, QyArticleLiveInfo.Builder, QyArticleLiveInfoOrBuilder> liveBuilder = this.liveBuilder_;
                if (liveBuilder == null) {
                    if (value != null) {
                        this.live_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    liveBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setLive(QyArticleLiveInfo.Builder builderForValue) {
                SingleFieldBuilderV3<QyArticleLiveInfo, QyArticleLiveInfo.Builder, QyArticleLiveInfoOrBuilder> liveBuilder = this.liveBuilder_;
                if (liveBuilder == null) {
                    this.live_ = builderForValue.build();
                    onChanged();
                } else {
                    liveBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Without a field builder, merges into a held QyArticleLiveInfo through a temporary
             * builder, or stores value directly when none is held.
             */
            public Builder mergeLive(QyArticleLiveInfo value) {
                SingleFieldBuilderV3<QyArticleLiveInfo, QyArticleLiveInfo.Builder, QyArticleLiveInfoOrBuilder> liveBuilder = this.liveBuilder_;
                if (liveBuilder == null) {
                    QyArticleLiveInfo qyArticleLiveInfo = this.live_;
                    if (qyArticleLiveInfo != null) {
                        this.live_ = QyArticleLiveInfo.newBuilder(qyArticleLiveInfo).mergeFrom(value).buildPartial();
                    } else {
                        this.live_ = value;
                    }
                    onChanged();
                } else {
                    liveBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * Clearing through an existing field builder discards the builder itself, not just its
             * content.
             */
            public Builder clearLive() {
                if (this.liveBuilder_ == null) {
                    this.live_ = null;
                    onChanged();
                } else {
                    this.live_ = null;
                    this.liveBuilder_ = null;
                }
                return this;
            }

            /**
             * Moves the live info into a field builder, so later reads of getLive go through that
             * builder.
             */
            public QyArticleLiveInfo.Builder getLiveBuilder() {
                onChanged();
                return getLiveFieldBuilder().getBuilder();
            }

            @Override
            public QyArticleLiveInfoOrBuilder getLiveOrBuilder() {
                SingleFieldBuilderV3<QyArticleLiveInfo, QyArticleLiveInfo.Builder, QyArticleLiveInfoOrBuilder> liveBuilder = this.liveBuilder_;
                if (liveBuilder != null) {
                    return liveBuilder.getMessageOrBuilder();
                }
                QyArticleLiveInfo qyArticleLiveInfo = this.live_;
                return qyArticleLiveInfo == null ? QyArticleLiveInfo.getDefaultInstance() : qyArticleLiveInfo;
            }

            /**
             * Nulls live_ after the move, so liveBuilder_ is the only holder of the value.
             */
            private SingleFieldBuilderV3<QyArticleLiveInfo, QyArticleLiveInfo.Builder, QyArticleLiveInfoOrBuilder> getLiveFieldBuilder() {
                if (this.liveBuilder_ == null) {
                    this.liveBuilder_ = new SingleFieldBuilderV3<>(getLive(), getParentForChildren(), isClean());
                    this.live_ = null;
                }
                return this.liveBuilder_;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        @Override
        public Parser<SucResult> getParserForType() {
            return PARSER;
        }

        public static SucResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public SucResult getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SucResult> parser() {
            return PARSER;
        }
    }

    /**
     * Read-only view shared by SucResult and its Builder, so code can read either one without
     * building first.
     */
    public interface SucResultOrBuilder extends MessageOrBuilder {
        QyAuthor getAuthorInfo();

        QyAuthorOrBuilder getAuthorInfoOrBuilder();

        int getId();

        QyArticleLiveInfo getLive();

        QyArticleLiveInfoOrBuilder getLiveOrBuilder();

        int getPublishNum();

        int getRemainPublishLiveNum();

        String getTitle();

        ByteString getTitleBytes();

        Timestamp getUpdateTime();

        TimestampOrBuilder getUpdateTimeOrBuilder();

        boolean hasAuthorInfo();

        boolean hasLive();

        boolean hasUpdateTime();
    }

    /**
     * Payload of the second oneof member: an optional Prompt, two int scores and a float goal.
     */
    public static final class RefreshResult extends GeneratedMessageV3 implements RefreshResultOrBuilder {
        /**
         * GOAL is field 3 with wire type 5 (32-bit), so its tag is (3 << 3) | 5 = 29; the other
         * fields use tags 10, 16 and 32.
         */
        public static final int GOAL_FIELD_NUMBER = 3;
        public static final int GUEST_SCORE_FIELD_NUMBER = 4;
        public static final int HOST_SCORE_FIELD_NUMBER = 2;
        public static final int PROMPT_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final RefreshResult DEFAULT_INSTANCE = new RefreshResult();
        private static final Parser<RefreshResult> PARSER = new AbstractParser<RefreshResult>() {
            @Override
            public RefreshResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RefreshResult(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private float goal_;
        private int guestScore_;
        private int hostScore_;
        /**
         * Null means no prompt; hasPrompt and serialization both test this.
         */
        private PromptOuterClass.Prompt prompt_;

        private RefreshResult() {
            this.hostScore_ = 0;
            this.goal_ = 0.0f;
            this.guestScore_ = 0;
        }

        private RefreshResult(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private RefreshResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // A repeated prompt field in the stream merges into the earlier one.
                        PromptOuterClass.Prompt.Builder promptBuilder = this.prompt_ != null ? this.prompt_.toBuilder() : null;
                        this.prompt_ = input.readMessage(PromptOuterClass.Prompt.parser(), extensionRegistry);
                        if (promptBuilder != null) {
                            promptBuilder.mergeFrom(this.prompt_);
                            this.prompt_ = promptBuilder.buildPartial();
                        }
                    } else if (tag == 16) {
                        this.hostScore_ = input.readInt32();
                    } else if (tag == 29) {
                        // readFloat consumes exactly four little-endian bytes.
                        this.goal_ = input.readFloat();
                    } else if (tag == 32) {
                        this.guestScore_ = input.readInt32();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_RefreshResult_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_RefreshResult_fieldAccessorTable.ensureFieldAccessorsInitialized(RefreshResult.class, Builder.class);
        }

        @Override
        public boolean hasPrompt() {
            return this.prompt_ != null;
        }

        @Override
        public PromptOuterClass.Prompt getPrompt() {
            PromptOuterClass.Prompt prompt = this.prompt_;
            return prompt == null ? PromptOuterClass.Prompt.getDefaultInstance() : prompt;
        }

        @Override
        public PromptOuterClass.PromptOrBuilder getPromptOrBuilder() {
            // The message is immutable, so the Prompt itself serves as its read-only view.
            return getPrompt();
        }

        @Override
        public int getHostScore() {
            return this.hostScore_;
        }

        @Override
        public float getGoal() {
            return this.goal_;
        }

        @Override
        public int getGuestScore() {
            return this.guestScore_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The prompt is written only when present, and the numbers only when non-zero, in field
         * order 1 to 4.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.prompt_ != null) {
                output.writeMessage(1, getPrompt());
            }
            int hostScore = this.hostScore_;
            if (hostScore != 0) {
                output.writeInt32(2, hostScore);
            }
            float goal = this.goal_;
            // In Java, -0.0f == 0.0f is true, so a goal of -0.0f is not written and reads back as
            // 0.0f. A NaN goal is not equal to 0 and is written.
            if (goal != 0.0f) {
                output.writeFloat(3, goal);
            }
            int guestScore = this.guestScore_;
            if (guestScore != 0) {
                output.writeInt32(4, guestScore);
            }
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (this.prompt_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getPrompt());
            }
            int hostScore = this.hostScore_;
            if (hostScore != 0) {
                size += CodedOutputStream.computeInt32Size(2, hostScore);
            }
            float goal = this.goal_;
            if (goal != 0.0f) {
                // A float field always costs 5 bytes: 1 for the tag and 4 for the value.
                size += CodedOutputStream.computeFloatSize(3, goal);
            }
            int guestScore = this.guestScore_;
            if (guestScore != 0) {
                size += CodedOutputStream.computeInt32Size(4, guestScore);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * The goal is compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ. The
         * prompt is compared by presence first and then by content.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RefreshResult)) {
                return super.equals(obj);
            }
            RefreshResult other = (RefreshResult) obj;
            if (hasPrompt() != other.hasPrompt()) {
                return false;
            }
            if (!hasPrompt() || getPrompt().equals(other.getPrompt())) {
                return getHostScore() == other.getHostScore() && Float.floatToIntBits(getGoal()) == Float.floatToIntBits(other.getGoal()) && getGuestScore() == other.getGuestScore();
            }
            return false;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasPrompt()) {
                hash = (((hash * 37) + 1) * 53) + getPrompt().hashCode();
            }
            // Folds field numbers 2, 3 and 4 with their values using multipliers 37 and 53, the
            // goal through its bit pattern, then the unknown-field set through 29.
            hash = (((((((((((((hash * 37) + 2) * 53) + getHostScore()) * 37) + 3) * 53) + Float.floatToIntBits(getGoal())) * 37) + 4) * 53) + getGuestScore()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static RefreshResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RefreshResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RefreshResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RefreshResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RefreshResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RefreshResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RefreshResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RefreshResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RefreshResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RefreshResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RefreshResult prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Holds the scalars directly and the prompt either as a reference or inside promptBuilder_
         * once getPromptBuilder has been called.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RefreshResultOrBuilder {
            private float goal_;
            private int guestScore_;
            private int hostScore_;
            private SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> promptBuilder_;
            private PromptOuterClass.Prompt prompt_ = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_RefreshResult_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_RefreshResult_fieldAccessorTable.ensureFieldAccessorsInitialized(RefreshResult.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Drops promptBuilder_ entirely, detaching any Prompt.Builder handed out before.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (this.promptBuilder_ == null) {
                    this.prompt_ = null;
                } else {
                    this.prompt_ = null;
                    this.promptBuilder_ = null;
                }
                this.hostScore_ = 0;
                this.goal_ = 0.0f;
                this.guestScore_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return QyPublishLiveResultOuterClass.internal_static_qiuyou_QyPublishLiveResult_RefreshResult_descriptor;
            }

            @Override
            public RefreshResult getDefaultInstanceForType() {
                return RefreshResult.getDefaultInstance();
            }

            @Override
            public RefreshResult build() {
                RefreshResult result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * The prompt comes from the field builder when one exists; the three scalars are
             * copied as they stand.
             */
            @Override
            public RefreshResult buildPartial() {
                RefreshResult result = new RefreshResult(this);
                SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> promptBuilder = this.promptBuilder_;
                if (promptBuilder == null) {
                    result.prompt_ = this.prompt_;
                } else {
                    result.prompt_ = promptBuilder.build();
                }
                result.hostScore_ = this.hostScore_;
                result.goal_ = this.goal_;
                result.guestScore_ = this.guestScore_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RefreshResult) {
                    return mergeFrom((RefreshResult) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A -0.0f goal compares equal to 0.0f, so like zero it is not copied. Scores of 0
             * likewise leave this builder's values in place.
             */
            public Builder mergeFrom(RefreshResult other) {
                if (other == RefreshResult.getDefaultInstance()) {
                    return this;
                }
                // A present prompt is merged into the current one and does not replace it.
                if (other.hasPrompt()) {
                    mergePrompt(other.getPrompt());
                }
                if (other.getHostScore() != 0) {
                    setHostScore(other.getHostScore());
                }
                if (other.getGoal() != 0.0f) {
                    setGoal(other.getGoal());
                }
                if (other.getGuestScore() != 0) {
                    setGuestScore(other.getGuestScore());
                }
                onChanged();
                return this;
            }

            /**
             * Same partial-merge-on-error handling as the other builders' stream merges.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RefreshResult parsedMessage = null;
                try {
                    parsedMessage = RefreshResult.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    try {
                        parsedMessage = (RefreshResult) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                }
            }

            /**
             * True once a field builder exists, even an empty one, or a Prompt reference is held.
             */
            @Override
            public boolean hasPrompt() {
                return (this.promptBuilder_ == null && this.prompt_ == null) ? false : true;
            }

            @Override
            public PromptOuterClass.Prompt getPrompt() {
                SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> promptBuilder = this.promptBuilder_;
                if (promptBuilder == null) {
                    PromptOuterClass.Prompt prompt = this.prompt_;
                    return prompt == null ? PromptOuterClass.Prompt.getDefaultInstance() : prompt;
                } else {
                    return promptBuilder.getMessage();
                }
            }

            /**
             * With no field builder, null throws NullPointerException; otherwise the value is
             * handed to the builder.
             */
            public Builder setPrompt(PromptOuterClass.Prompt value) {
                SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> promptBuilder = this.promptBuilder_;
                if (promptBuilder == null) {
                    if (value != null) {
                        this.prompt_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    promptBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setPrompt(PromptOuterClass.Prompt.Builder builderForValue) {
                SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> promptBuilder = this.promptBuilder_;
                if (promptBuilder == null) {
                    this.prompt_ = builderForValue.build();
                    onChanged();
                } else {
                    promptBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Without a field builder, merges into a held Prompt through Prompt.newBuilder, or
             * stores value directly when none is held.
             */
            public Builder mergePrompt(PromptOuterClass.Prompt value) {
                SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> promptBuilder = this.promptBuilder_;
                if (promptBuilder == null) {
                    PromptOuterClass.Prompt prompt = this.prompt_;
                    if (prompt != null) {
                        this.prompt_ = PromptOuterClass.Prompt.newBuilder(prompt).mergeFrom(value).buildPartial();
                    } else {
                        this.prompt_ = value;
                    }
                    onChanged();
                } else {
                    promptBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * With a field builder, discards the builder rather than clearing it.
             */
            public Builder clearPrompt() {
                if (this.promptBuilder_ == null) {
                    this.prompt_ = null;
                    onChanged();
                } else {
                    this.prompt_ = null;
                    this.promptBuilder_ = null;
                }
                return this;
            }

            /**
             * Calling this marks the prompt as present even if the returned builder is never
             * changed.
             */
            public PromptOuterClass.Prompt.Builder getPromptBuilder() {
                onChanged();
                return getPromptFieldBuilder().getBuilder();
            }

            @Override
            public PromptOuterClass.PromptOrBuilder getPromptOrBuilder() {
                SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> promptBuilder = this.promptBuilder_;
                if (promptBuilder != null) {
                    return promptBuilder.getMessageOrBuilder();
                }
                PromptOuterClass.Prompt prompt = this.prompt_;
                return prompt == null ? PromptOuterClass.Prompt.getDefaultInstance() : prompt;
            }

            /**
             * Seeds the field builder from getPrompt(), which is the default when no prompt is
             * held, then nulls prompt_ so the builder alone owns the value.
             */
            private SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> getPromptFieldBuilder() {
                if (this.promptBuilder_ == null) {
                    this.promptBuilder_ = new SingleFieldBuilderV3<>(getPrompt(), getParentForChildren(), isClean());
                    this.prompt_ = null;
                }
                return this.promptBuilder_;
            }

            @Override
            public int getHostScore() {
                return this.hostScore_;
            }

            public Builder setHostScore(int value) {
                this.hostScore_ = value;
                onChanged();
                return this;
            }

            public Builder clearHostScore() {
                this.hostScore_ = 0;
                onChanged();
                return this;
            }

            @Override
            public float getGoal() {
                return this.goal_;
            }

            /**
             * Stores the value as given, including NaN or -0.0f, although serialization leaves out
             * -0.0f.
             */
            public Builder setGoal(float value) {
                this.goal_ = value;
                onChanged();
                return this;
            }

            public Builder clearGoal() {
                this.goal_ = 0.0f;
                onChanged();
                return this;
            }

            @Override
            public int getGuestScore() {
                return this.guestScore_;
            }

            public Builder setGuestScore(int value) {
                this.guestScore_ = value;
                onChanged();
                return this;
            }

            public Builder clearGuestScore() {
                this.guestScore_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        @Override
        public Parser<RefreshResult> getParserForType() {
            return PARSER;
        }

        public static RefreshResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public RefreshResult getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RefreshResult> parser() {
            return PARSER;
        }
    }

    /**
     * Read-only view shared by RefreshResult and its Builder, so both can be read the same way.
     */
    public interface RefreshResultOrBuilder extends MessageOrBuilder {
        float getGoal();

        int getGuestScore();

        int getHostScore();

        PromptOuterClass.Prompt getPrompt();

        PromptOuterClass.PromptOrBuilder getPromptOrBuilder();

        boolean hasPrompt();
    }
}
