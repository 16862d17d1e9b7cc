package quavivan;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class PostProto {

    /**
     * Descriptor and accessor table shared by TimeValue and its Builder for reflective access.
     */
    private static final Descriptors.Descriptor timeValueDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable timeValueFieldAccessorTable;

    public interface PostProtoOrBuilder extends MessageOrBuilder {

        boolean hasPrimaryBlock();

        boolean hasSecondaryBlock();

        Post.Status getStatus();

        Post.Block getPrimaryBlock();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.BlockOrBuilder getPrimaryBlockOrBuilder();

        Post.BlockOrBuilder getSecondaryBlockOrBuilder();

        Post.Block getSecondaryBlock();

        int getStatusValue();

    }

    public static final class Post extends GeneratedMessageV3 implements PostProto.PostProtoOrBuilder {
        public static final int FIELD_4_NUMBER = 4;
        public static final int FIELD_6_NUMBER = 6;
        public static final int FIELD_5_NUMBER = 5;
        private static final Post DEFAULT_INSTANCE = new Post();

        public interface ItemOrBuilder extends MessageOrBuilder {

            ByteString getLabelBytes();

            int getId();

            String getName();

            ByteString getNameBytes();

            String getLabel();

            String getDetail();

            ByteString getDetailBytes();

        }

        public static final class Section extends GeneratedMessageV3 implements Post.SectionOrBuilder {
            public static final int FIELD_4_NUMBER = 4;
            public static final int FIELD_6_NUMBER = 6;
            public static final int FIELD_5_NUMBER = 5;
            private static final Section DEFAULT_INSTANCE = new Section();

            public static final class TimeValue extends GeneratedMessageV3 implements TimeValueOrBuilder {
                public static final int CREATE_TIME_FIELD_NUMBER = 1;
                private static final long serialVersionUID = 0L;
                public static final int VALUE_FIELD_NUMBER = 2;
                /**
                 * Shared all-zero instance. toBuilder and mergeFrom compare against it by identity
                 * to skip needless copying.
                 */
                private static final TimeValue DEFAULT_INSTANCE = new TimeValue();
                /**
                 * parsePartialFrom builds the message straight from the stream. The parseFrom
                 * helpers add an initialization check, which always passes here.
                 */
                private static final Parser<TimeValue> PARSER = new AbstractParser<TimeValue>() {
                    @Override
                    public TimeValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new TimeValue(input, extensionRegistry);
                    }
                };
                private byte memoizedIsInitialized = -1;
                private long createTime_;
                private int value_;

                public static TimeValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static TimeValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
                }

                public static TimeValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static TimeValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.timeValueDescriptor;
                }

                public static TimeValue parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input);
                }

                public static Builder newBuilder(TimeValue prototype) {
                    // Fields of prototype that are 0 stay unset, because mergeFrom skips zero
                    // values.
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static TimeValue parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input);
                }

                public static TimeValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
                }

                public static TimeValue getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<TimeValue> parser() {
                    return PARSER;
                }

                /**
                 * Reads a varint length prefix first, then exactly that many bytes. At end of
                 * stream it returns null rather than throwing.
                 */
                public static TimeValue parseDelimitedFrom(InputStream input) throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
                }

                public static TimeValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static TimeValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
                }

                @Override
                protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    // A non-TimeValue argument is left to the generic comparison in the base
                    // class.
                    if (!(obj instanceof TimeValue)) {
                        return super.equals(obj);
                    }
                    TimeValue other = (TimeValue) obj;
                    if (getCreateTime() != other.getCreateTime()) {
                        return false;
                    }
                    if (getValue() != other.getValue()) {
                        return false;
                    }
                    return true;
                }

                @Override
                public long getCreateTime() {
                    return createTime_;
                }

                @Override
                public Parser<TimeValue> getParserForType() {
                    return PARSER;
                }

                @Override
                public int getSerializedSize() {
                    // -1 marks a size not yet computed. The result is cached because a built
                    // message never changes.
                    int size = memoizedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    // Fields equal to 0 are not written at all, so the default instance serializes
                    // to 0 bytes. For example, createTime_ = 300 costs 1 tag byte plus 2 varint
                    // bytes, 3 in all. A negative value_ costs 1 + 10 = 11 bytes, because int32
                    // negatives are sign-extended to 64 bits.
                    if (createTime_ != 0L) {
                        size += CodedOutputStream.computeInt64Size(1, createTime_);
                    }
                    if (value_ != 0) {
                        size += CodedOutputStream.computeInt32Size(2, value_);
                    }
                    memoizedSize = size;
                    return size;
                }

                // Unknown fields are skipped while parsing, so there are never any to report.
                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return UnknownFieldSet.getDefaultInstance();
                }

                @Override
                public TimeValue getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public int hashCode() {
                    // 0 doubles as "not yet computed", so a message whose hash comes out as 0
                    // recomputes it on every call.
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    // equals compares the same two fields that are mixed in here, so equal
                    // messages get equal hashes.
                    int hash = 779 + getDescriptorForType().hashCode();
                    hash = (37 * hash) + CREATE_TIME_FIELD_NUMBER;
                    hash = (53 * hash) + Internal.hashLong(getCreateTime());
                    hash = (37 * hash) + VALUE_FIELD_NUMBER;
                    hash = (53 * hash) + getValue();
                    hash = (29 * hash) + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    // Binds the reflective accessors on first use. The same table serves the
                    // message and its Builder.
                    return PostProto.timeValueFieldAccessorTable.ensureFieldAccessorsInitialized(
                            TimeValue.class, Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    byte isInitialized = memoizedIsInitialized;
                    // No field is required, so the check can only come out true. -1 means not yet
                    // checked, 1 means true and 0 means false.
                    if (isInitialized == 1) {
                        return true;
                    }
                    if (isInitialized == 0) {
                        return false;
                    }
                    memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                public int getValue() {
                    return value_;
                }

                @Override
                public Builder toBuilder() {
                    // The default instance has nothing to copy, so it gets a fresh builder without
                    // a merge.
                    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
                }

                @Override
                public Builder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // These conditions must stay in step with getSerializedSize, or the byte count
                    // reported for the message won't match what is written.
                    if (createTime_ != 0L) {
                        output.writeInt64(1, createTime_);
                    }
                    if (value_ != 0) {
                        output.writeInt32(2, value_);
                    }
                }

                private TimeValue(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private TimeValue() {
                    createTime_ = 0L;
                    value_ = 0;
                }

                private TimeValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    this();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input has ended, so parsing stops with
                                // whatever fields were read so far.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. If
                                // the field number or type of create_time changes, this case must
                                // change too, or the value falls to the default branch and is
                                // silently skipped.
                                case 8: {
                                    createTime_ = input.readInt64();
                                    break;
                                }
                                // Tag 16 is (2 << 3) | 0, field 2 read as a varint.
                                case 16: {
                                    value_ = input.readInt32();
                                    break;
                                }
                                // Any other field is read past and dropped, which is why
                                // getUnknownFields always reports an empty set. skipField returns
                                // false on an end-group tag, and that also ends this message.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The fields read before the failure are attached to the exception so a
                        // caller can still recover them.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped, so this constructor only ever throws
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {
                        makeExtensionsImmutable();
                    }
                }

                public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TimeValueOrBuilder {
                    private long createTime_;
                    private int value_;

                    public static final Descriptors.Descriptor getDescriptor() {
                        return PostProto.timeValueDescriptor;
                    }

                    // There are no nested field builders to create.
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        }
                    }

                    @Override
                    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    @Override
                    public Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                        return super.setRepeatedField(field, index, value);
                    }

                    public Builder mergeFrom(TimeValue other) {
                        // Merging the shared empty instance changes nothing, so it returns early
                        // without calling onChanged.
                        if (other == TimeValue.getDefaultInstance()) {
                            return this;
                        }
                        // Zero fields of other are not copied, so merging can never reset a set
                        // field back to 0. Use clearCreateTime or clearValue for that.
                        if (other.getCreateTime() != 0L) {
                            setCreateTime(other.getCreateTime());
                        }
                        if (other.getValue() != 0) {
                            setValue(other.getValue());
                        }
                        onChanged();
                        return this;
                    }

                    @Override
                    public Builder mergeFrom(Message other) {
                        if (other instanceof TimeValue) {
                            return mergeFrom((TimeValue) other);
                        }
                        // Other message types are merged field by field through reflection.
                        super.mergeFrom(other);
                        return this;
                    }

                    @Override
                    public long getCreateTime() {
                        return createTime_;
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return PostProto.timeValueDescriptor;
                    }

                    @Override
                    public TimeValue buildPartial() {
                        // The builder's fields are copied by value into the new message, so later
                        // setters on this builder don't alter messages already built.
                        TimeValue result = new TimeValue(this);
                        result.createTime_ = createTime_;
                        result.value_ = value_;
                        onBuilt();
                        return result;
                    }

                    @Override
                    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                        return super.clearOneof(oneof);
                    }

                    public Builder clearCreateTime() {
                        createTime_ = 0L;
                        onChanged();
                        return this;
                    }

                    @Override
                    public Builder clearField(Descriptors.FieldDescriptor field) {
                        return super.clearField(field);
                    }

                    @Override
                    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return super.setField(field, value);
                    }

                    public Builder setCreateTime(long value) {
                        createTime_ = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return PostProto.timeValueFieldAccessorTable.ensureFieldAccessorsInitialized(
                                TimeValue.class, Builder.class);
                    }

                    @Override
                    public Builder clear() {
                        super.clear();
                        createTime_ = 0L;
                        value_ = 0;
                        return this;
                    }

                    @Override
                    public TimeValue getDefaultInstanceForType() {
                        return TimeValue.getDefaultInstance();
                    }

                    @Override
                    public TimeValue build() {
                        TimeValue result = buildPartial();
                        // isInitialized is always true for TimeValue, so this throw is never
                        // reached as the message stands.
                        if (!result.isInitialized()) {
                            throw AbstractMessage.Builder.newUninitializedMessageException(result);
                        }
                        return result;
                    }

                    @Override
                    public int getValue() {
                        return value_;
                    }

                    public Builder setValue(int value) {
                        value_ = value;
                        onChanged();
                        return this;
                    }

                    public Builder clearValue() {
                        value_ = 0;
                        onChanged();
                        return this;
                    }

                    @Override
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        TimeValue parsedMessage = null;
                        try {
                            parsedMessage = TimeValue.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (TimeValue) e.getUnfinishedMessage();
                            // unwrapIOException rethrows the underlying IOException when the parse
                            // failure came from the stream itself.
                            throw e.unwrapIOException();
                        } finally {
                            // This runs on failure too. Whatever was parsed before the error is
                            // merged into this builder before the exception leaves, so the builder
                            // may end up holding a partial result.
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    private Builder() {
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    /**
                     * Unknown fields are dropped rather than stored, matching the parser, which
                     * skips them.
                     */
                    @Override
                    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                        return this;
                    }

                    @Override
                    public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                        return this;
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }
                }
            }

            public interface TimeValueOrBuilder extends MessageOrBuilder {
                long getCreateTime();

                int getValue();
            }
        }

        public interface SectionOrBuilder extends MessageOrBuilder {

            boolean hasTimeValue();

            Section.TimeValueOrBuilder getTimeValueOrBuilder();

            ByteString getSubtitleBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasAttachment();

            Section.TimeValue getTimeValue();

            String getSubtitle();

            Section.Attachment getAttachment();

            Section.PostBuilder getPostBuilder();

        }
    }
}
