/*
 * Holds one message with three bytes fields, cn, hk and en (field numbers 1, 2 and 3), and
 * converts it to and from the protobuf wire format. Parsing goes through PARSER into the private
 * stream constructor, so every static parseFrom and parseDelimitedFrom overload uses the same tag
 * loop, and writeTo leaves out any field that is empty. The message has no setters; the nested
 * Builder holds mutable values, and buildPartial copies them into a new instance. Serialized size
 * and hash code are cached after their first computation, and the descriptor and accessor table
 * come from TeamInfoLanguageOuterClass.
 */
package com.braviro.mobile.score.protobuf.repository;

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

public final class ShortNameLanguage extends GeneratedMessageV3 implements ShortNameLanguageOrBuilder {
    /**
     * Wire field numbers are declared out of numeric order, but writeTo and getSerializedSize
     * always handle them as 1, 2, 3.
     */
    public static final int EN_FIELD_NUMBER = 3;
    public static final int CN_FIELD_NUMBER = 1;
    public static final int HK_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * The no-arg constructor leaves all three fields EMPTY; toBuilder and Builder.mergeFrom test
     * for this exact instance to skip needless copying.
     */
    private static final ShortNameLanguage DEFAULT_INSTANCE = new ShortNameLanguage();

    public static ShortNameLanguage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Holds no state and is shared by all parse entry points; parsePartialFrom builds the message
     * through the stream constructor below.
     */
    private static final Parser<ShortNameLanguage> PARSER = new AbstractParser<ShortNameLanguage>() {

        public ShortNameLanguage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return new ShortNameLanguage(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false; only -1 and 1 are ever
     * stored, because no field is required.
     */
    private byte memoizedIsInitialized = -1;
    private ByteString cn_;
    private ByteString hk_;
    private ByteString en_;

    private ShortNameLanguage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ShortNameLanguage() {
        this.cn_ = ByteString.EMPTY;
        this.hk_ = ByteString.EMPTY;
        this.en_ = ByteString.EMPTY;
    }

    /**
     * Reads tags until readTag returns 0 (end of input). Each expected tag is field number << 3 |
     * wire type 2 (length-delimited): 1 gives 10, 2 gives 18, 3 gives 26. If a field repeats, the
     * last value read wins.
     */
    private ShortNameLanguage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        this();
        boolean done = false;

        try {
            while(!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                    continue;
                }

                switch(tag) {
                    case 10:
                        this.cn_ = input.readBytes();
                        break;
                    case 18:
                        this.hk_ = input.readBytes();
                        break;
                    case 26:
                        this.en_ = input.readBytes();
                        break;
                    default:
                        // Unrecognised tags are skipped and their data dropped; skipField returns
                        // false on an end-group tag, which ends the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this lets callers recover the fields read before the failure;
            // Builder.mergeFrom(CodedInputStream) relies on it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other stream errors are wrapped so that only InvalidProtocolBufferException leaves
            // the constructor, still carrying the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike.
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TeamInfoLanguageOuterClass.internal_static_repository_ShortNameLanguage_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return TeamInfoLanguageOuterClass.internal_static_repository_ShortNameLanguage_fieldAccessorTable.ensureFieldAccessorsInitialized(ShortNameLanguage.class, ShortNameLanguage.Builder.class);
    }

    public ByteString getCn() {
        return this.cn_;
    }

    public ByteString getHk() {
        return this.hk_;
    }

    public ByteString getEn() {
        return this.en_;
    }

    /**
     * Returns the shared empty set, since the parse loop drops unrecognised fields instead of
     * storing them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * An empty field is not written, so a message with all three fields empty serializes to zero
     * bytes, and parsing it back gives all fields EMPTY again.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.cn_.isEmpty()) {
            output.writeBytes(1, this.cn_);
        }

        if (!this.hk_.isEmpty()) {
            output.writeBytes(2, this.hk_);
        }

        if (!this.en_.isEmpty()) {
            output.writeBytes(3, this.en_);
        }

    }

    /**
     * -1 in memoizedSize means not computed. Example: cn_ of 3 bytes with hk_ and en_ empty gives
     * 1 tag byte + 1 length byte + 3 data bytes = 5. Caching holds because the fields do not
     * change after construction.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.cn_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(1, this.cn_);
            }

            if (!this.hk_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, this.hk_);
            }

            if (!this.en_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(3, this.en_);
            }

            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares the three fields by ByteString content in order and stops at the first difference;
     * objects of other types are passed to the superclass.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ShortNameLanguage)) {
            return super.equals(obj);
        } else {
            ShortNameLanguage other = (ShortNameLanguage) obj;
            if (!this.getCn().equals(other.getCn())) {
                return false;
            } else if (!this.getHk().equals(other.getHk())) {
                return false;
            } else if (!this.getEn().equals(other.getEn())) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 0 marks "not yet computed". The descriptor hash, each field number and each field value are
     * mixed with fixed primes, so messages that are equal under equals get the same hash.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            int hash1 = 19 * hash + getDescriptorForType().hashCode();
            hash1 = 37 * hash1 + 1;
            hash1 = 53 * hash1 + this.getCn().hashCode();
            hash1 = 37 * hash1 + 2;
            hash1 = 53 * hash1 + this.getHk().hashCode();
            hash1 = 37 * hash1 + 3;
            hash1 = 53 * hash1 + this.getEn().hashCode();
            hash1 = 29 * hash1 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash1;
            return hash1;
        }
    }

    /**
     * ByteString and byte[] forms throw InvalidProtocolBufferException on malformed data.
     */
    public static ShortNameLanguage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ShortNameLanguage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ShortNameLanguage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ShortNameLanguage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream and CodedInputStream forms go through parseWithIOException, so a stream failure
     * reaches the caller as IOException.
     */
    public static ShortNameLanguage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ShortNameLanguage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can follow one
     * another in one stream.
     */
    public static ShortNameLanguage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ShortNameLanguage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ShortNameLanguage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ShortNameLanguage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ShortNameLanguage prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * The parent gets change notifications from this builder through onChanged.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public ShortNameLanguage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ShortNameLanguage> parser() {
        return PARSER;
    }

    public Parser<ShortNameLanguage> getParserForType() {
        return PARSER;
    }

    /**
     * The call in maybeForceBuilderInitialization discards the result, because this message has no
     * nested message fields to prebuild.
     */
    static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Mutable counterpart of the message. Every constructor and clear() start the fields at EMPTY,
     * and build or buildPartial copy the current values into a new message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ShortNameLanguageOrBuilder {
        private ByteString cn_;
        private ByteString hk_;
        private ByteString en_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TeamInfoLanguageOuterClass.internal_static_repository_ShortNameLanguage_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return TeamInfoLanguageOuterClass.internal_static_repository_ShortNameLanguage_fieldAccessorTable.ensureFieldAccessorsInitialized(ShortNameLanguage.class, Builder.class);
        }

        private Builder() {
            this.cn_ = ByteString.EMPTY;
            this.hk_ = ByteString.EMPTY;
            this.en_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.cn_ = ByteString.EMPTY;
            this.hk_ = ByteString.EMPTY;
            this.en_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            ShortNameLanguage.isAlwaysUseFieldBuilders();
        }

        public Builder clear() {
            super.clear();
            this.cn_ = ByteString.EMPTY;
            this.hk_ = ByteString.EMPTY;
            this.en_ = ByteString.EMPTY;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return TeamInfoLanguageOuterClass.internal_static_repository_ShortNameLanguage_descriptor;
        }

        public ShortNameLanguage getDefaultInstanceForType() {
            return ShortNameLanguage.getDefaultInstance();
        }

        /**
         * isInitialized always returns true here, so build never throws the uninitialized
         * exception.
         */
        public ShortNameLanguage build() {
            ShortNameLanguage result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * The ByteString references are shared, not copied; ByteString is immutable, so later
         * setter calls on this builder do not reach an already built result. onBuilt then notifies
         * any parent.
         */
        public ShortNameLanguage buildPartial() {
            ShortNameLanguage result = new ShortNameLanguage(this);
            result.cn_ = this.cn_;
            result.hk_ = this.hk_;
            result.en_ = this.en_;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A ShortNameLanguage uses the field-wise merge below; any other Message goes to the
         * reflective merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ShortNameLanguage) {
                return this.mergeFrom((ShortNameLanguage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A field is copied only when the other message's value is not the ByteString.EMPTY object
         * itself. Example: this builder has cn "a" and other has cn empty, so cn stays "a"; if
         * other has cn "b", it becomes "b".
         */
        public Builder mergeFrom(ShortNameLanguage other) {
            if (other == ShortNameLanguage.getDefaultInstance()) {
                return this;
            } else {
                if (other.getCn() != ByteString.EMPTY) {
                    this.setCn(other.getCn());
                }

                if (other.getHk() != ByteString.EMPTY) {
                    this.setHk(other.getHk());
                }

                if (other.getEn() != ByteString.EMPTY) {
                    this.setEn(other.getEn());
                }

                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * The finally block merges whatever was parsed, including a partial message taken from the
         * exception, before the error propagates; unwrapIOException rethrows a wrapped stream
         * error as its original IOException.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ShortNameLanguage parsedMessage = null;

            try {
                parsedMessage = (ShortNameLanguage) ShortNameLanguage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ShortNameLanguage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public ByteString getCn() {
            return this.cn_;
        }

        /**
         * null is rejected with NullPointerException; an empty ByteString is accepted and is then
         * left out by writeTo.
         */
        public Builder setCn(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.cn_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to the default instance's value, which is EMPTY.
         */
        public Builder clearCn() {
            this.cn_ = ShortNameLanguage.getDefaultInstance().getCn();
            this.onChanged();
            return this;
        }

        public ByteString getHk() {
            return this.hk_;
        }

        /**
         * Same null rule as setCn: null throws, and an empty value counts as unset on the wire.
         */
        public Builder setHk(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.hk_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearHk() {
            this.hk_ = ShortNameLanguage.getDefaultInstance().getHk();
            this.onChanged();
            return this;
        }

        public ByteString getEn() {
            return this.en_;
        }

        /**
         * Same null rule as setCn: null throws, and an empty value counts as unset on the wire.
         */
        public Builder setEn(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.en_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearEn() {
            this.en_ = ShortNameLanguage.getDefaultInstance().getEn();
            this.onChanged();
            return this;
        }

        /**
         * Ignores its argument and returns this, so no unknown fields are kept on the builder.
         */
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Ignores its argument and returns this, like setUnknownFields.
         */
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
