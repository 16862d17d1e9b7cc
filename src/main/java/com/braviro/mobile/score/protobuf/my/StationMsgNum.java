/*
 * Holds one 32-bit integer, msg_num, as a protocol buffer message, with a nested Builder for
 * creating or changing it. Every static parseFrom and parseDelimitedFrom overload goes through
 * PARSER, which calls the stream-reading constructor, and Builder.mergeFrom uses the same parser.
 * Serialization writes the field only when it is nonzero; the size and hash code are each computed
 * once and then cached. Descriptor and reflection data come from the static fields of
 * StationMsgNumOuterClass, so that class's static setup must run before descriptor or reflective
 * access works. Unrecognized fields are skipped while reading and are not kept.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Data class for message.
 *
 * <pre>
 * 信息消息数
 * </pre>
 *
 * Protobuf type {@code com.braviro.mobile.score.protobuf.my.StationMsgNum}
 */
public final class StationMsgNum extends GeneratedMessageV3 implements StationMsgNumOrBuilder {

    /**
     * Field number of msg_num; hashCode mixes it in, and it matches the field number 1 written by
     * writeTo and counted by getSerializedSize.
     */
    public static final int MSG_NUM_FIELD_NUMBER = 1;
    /**
     * Shared empty message with msgNum_ 0; newBuilder starts from it, and toBuilder and
     * Builder.mergeFrom compare against it by identity to take a shortcut.
     */
    private static final StationMsgNum DEFAULT_INSTANCE = new StationMsgNum();
    @SuppressWarnings("all")
    private static final Parser<StationMsgNum> PARSER = new AbstractParser<StationMsgNum>() {
        // Builds a message straight from the stream; a failure surfaces as
        // InvalidProtocolBufferException carrying whatever fields were read so far.
        public StationMsgNum parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StationMsgNum(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0L;

    /**
     * <code>int32 msg_num = 1;</code>
     */
    private int msgNum_;
    /**
     * Caches the isInitialized answer: -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which copies msgNum_ into the new message after this returns.
     */
    private StationMsgNum(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private StationMsgNum() {
        msgNum_ = 0;
    }

    private StationMsgNum(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int done = 0;
        try {
            // Reads tag after tag until readTag returns 0 at end of input or skipField reports an
            // end-group tag.
            while (done == 0) {
                int tag = 0;
                try {
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = 1;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. A repeated
                        // occurrence overwrites the earlier value, so the last one wins.
                        case 8:
                            this.msgNum_ = input.readInt32();
                            break;
                        default:
                            // Any other field is read past and dropped, so unknown data does not
                            // survive a parse.
                            if (!input.skipField(tag)) {
                                done = 1;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException mex) {
                    // Attaches this partly filled message so callers such as Builder.mergeFrom can
                    // still recover the fields read before the error.
                    throw mex.setUnfinishedMessage(this);
                } catch (IOException mex) {
                    // Plain I/O errors are wrapped so the constructor throws only
                    // InvalidProtocolBufferException, again with the partial message attached.
                    throw new InvalidProtocolBufferException(mex)
                            .setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on success and failure alike, so the message is finalized even when parsing
            // throws.
            makeExtensionsImmutable();
        }
    }

    public static StationMsgNum getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return StationMsgNumOuterClass.internal_static_my_StationMsgNum_descriptor;
    }

    public static com.google.protobuf.Parser<StationMsgNum> parser() {
        return PARSER;
    }

    /**
     * Starts from the default instance, so the builder begins with msgNum 0.
     */
    public static StationMsgNum.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static StationMsgNum parseDelimitedFrom(java.io.InputStream input) throws
            java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static StationMsgNum parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static StationMsgNum parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static StationMsgNum parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static StationMsgNum parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static StationMsgNum parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static StationMsgNum.Builder newBuilder(StationMsgNum prototype) {
        // Copies the prototype's msg_num into a fresh builder; a prototype holding 0 leaves the
        // builder at 0, as Builder.mergeFrom describes.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static StationMsgNum parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StationMsgNum parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StationMsgNum parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StationMsgNum parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the empty set every time, matching the parse constructor, which drops
        // unrecognized fields instead of storing them.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * <code>int32 msg_num = 1;</code>
     */
    public int getMsgNum() {
        return msgNum_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the proto3 default and is left off the wire; a reader sees the missing field as
        // 0 again.
        if (msgNum_ != 0) {
            output.writeInt32(1, msgNum_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed; after the first call the stored size is
        // returned directly.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (msgNum_ != 0) {
            // Tag byte plus varint: msgNum 5 gives 1 + 1 = 2 bytes, while a negative value is
            // sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, msgNum_);
        }
        this.memoizedSize = size;
        return size;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table locates getMsgNum and setMsgNum on both classes from the name MsgNum
        // and is filled in on first use.
        return StationMsgNumOuterClass.internal_static_my_StationMsgNum_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        StationMsgNum.class, StationMsgNum.Builder.class);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type fall back to the superclass equals rather than returning false
        // here.
        if (!(obj instanceof StationMsgNum)) {
            return super.equals(obj);
        }
        StationMsgNum other = (StationMsgNum) obj;

        boolean result = true;
        result = result && (getMsgNum()
                == other.getMsgNum());
        return result;
    }

    @Override
    public int hashCode() {
        // Zero marks an uncached hash, so a computed hash that happens to be 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, field number, value and unknown fields with fixed prime
        // multipliers, so equal messages hash the same.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + MSG_NUM_FIELD_NUMBER;
        hash = (53 * hash) + getMsgNum();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public StationMsgNum.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected StationMsgNum.Builder newBuilderForType(
            BuilderParent parent) {
        return new StationMsgNum.Builder(parent);
    }

    @Override
    public StationMsgNum.Builder toBuilder() {
        // The default instance needs no copy and gets an empty builder; any other message is
        // merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new StationMsgNum.Builder() : new StationMsgNum.Builder().mergeFrom(this);
    }

    @Override
    public StationMsgNum getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<StationMsgNum> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // msg_num is not a required field, so the first check stores 1 and answers true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.my.StationMsgNum}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<StationMsgNum.Builder> implements
            StationMsgNumOrBuilder {

        /**
         * The builder's working copy of the field, starting at 0 and copied into each message by
         * buildPartial.
         */
        private int msgNum_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return StationMsgNumOuterClass.internal_static_my_StationMsgNum_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return StationMsgNumOuterClass.internal_static_my_StationMsgNum_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StationMsgNum.class, StationMsgNum.Builder.class);
        }

        // Construct using StationMsgNum.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        @Override
        public StationMsgNum.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public StationMsgNum.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public StationMsgNum.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public StationMsgNum.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public StationMsgNum.Builder clear() {
            // Resets the superclass state first, then the field back to its default 0.
            super.clear();
            msgNum_ = 0;

            return this;
        }

        @Override
        public StationMsgNum.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return StationMsgNumOuterClass.internal_static_my_StationMsgNum_descriptor;
        }

        @Override
        public StationMsgNum.Builder clone() {
            return super.clone();
        }

        @Override
        public final StationMsgNum.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are ignored: both this method and setUnknownFields return the builder
            // without storing anything.
            return this;

        }

        @Override
        public final StationMsgNum.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public StationMsgNum getDefaultInstanceForType() {
            return StationMsgNum.getDefaultInstance();
        }

        @Override
        public StationMsgNum build() {
            // Checks isInitialized on the built message and throws an uninitialized-message
            // exception if it fails; buildPartial skips this check.
            StationMsgNum result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * <code>int32 msg_num = 1;</code>
         */
        public int getMsgNum() {
            return msgNum_;
        }

        /**
         * <code>int32 msg_num = 1;</code>
         */
        public StationMsgNum.Builder setMsgNum(int value) {

            msgNum_ = value;
            // onChanged tells any parent builder that this one changed.
            onChanged();
            return this;
        }

        /**
         * <code>int32 msg_num = 1;</code>
         */
        public StationMsgNum.Builder clearMsgNum() {

            msgNum_ = 0;
            onChanged();
            return this;
        }

        @Override
        public StationMsgNum buildPartial() {
            // The builder stays usable afterward; each call creates a new message from the current
            // msgNum_.
            StationMsgNum result = new StationMsgNum(this);
            result.msgNum_ = msgNum_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof StationMsgNum) {
                // The same type takes the direct field copy below; any other Message goes through
                // the superclass's descriptor-based merge.
                return mergeFrom((StationMsgNum) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public StationMsgNum.Builder mergeFrom(StationMsgNum
                other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == StationMsgNum.getDefaultInstance()) {
                return this;
            }
            // Only a nonzero value overwrites: with the builder at 7, merging a message holding 0
            // leaves 7, while one holding 3 gives 3.
            if (other.getMsgNum() != 0) {
                setMsgNum(other.getMsgNum());
            }
            onChanged();
            return this;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public StationMsgNum.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            StationMsgNum parsedMessage = null;
            try {
                // Parses a whole message, then merges it into this builder instead of replacing
                // the builder's state.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is merged in the finally block before
                // the unwrapped exception propagates, so fields read before the error are kept.
                parsedMessage = (StationMsgNum) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
