/*
 * Holds six byte-string fields, numbered 1 through 6, as an immutable protocol buffer message with
 * a mutable Builder that produces it. Bytes become an instance through the static PARSER, which
 * runs the private parsing constructor tag by tag. An instance becomes bytes again through
 * writeTo, which skips empty fields, while getSerializedSize sums those same fields. Builders
 * start from DEFAULT_INSTANCE, whose fields are all ByteString.EMPTY, and buildPartial copies the
 * builder's six references into a new message. Unknown fields are not kept: parsing skips them,
 * getUnknownFields always reports an empty set and the Builder's two unknown-field methods ignore
 * their argument.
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

/**
 * After construction the fields are assigned only by the parsing constructor and by buildPartial,
 * both before the object is handed out, so callers see a message that does not change.
 */
public final class FullNameLanguage extends GeneratedMessageV3
    implements FullNameLanguageOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use FullNameLanguage.newBuilder() to construct.
    private FullNameLanguage(GeneratedMessageV3.Builder<?> builder) {
        // The fields stay null after this constructor; buildPartial assigns all six right after
        // calling it, so a message made this way must not be read before that.
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE and, through this(), as the first step of parsing, so every
     * field starts as ByteString.EMPTY and a field absent from the input stays empty.
     */
    private FullNameLanguage() {
        cn_ = ByteString.EMPTY;
        hk_ = ByteString.EMPTY;
        en_ = ByteString.EMPTY;
        sb_ = ByteString.EMPTY;
        th_ = ByteString.EMPTY;
        vn_ = ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Always the shared empty set, because the parser skips unknown tags instead of collecting
        // them; a message read and rewritten by this class loses any fields beyond 1 to 6.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until the input ends or an end-group tag stops skipField. Each tag is (field
     * number << 3) | wire type, and wire type 2 marks length-delimited data, so field 1 arrives as
     * 1*8+2 = 10, field 2 as 18, and so on up to field 6 as 50. A field that appears twice keeps
     * its last value, since each case just overwrites it.
     */
    private FullNameLanguage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    case 10: {

                        // readBytes reads a varint length and then that many bytes; a zero length
                        // yields an empty value, which writeTo will later omit.
                        cn_ = input.readBytes();
                        break;
                    }
                    case 18: {

                        hk_ = input.readBytes();
                        break;
                    }
                    case 26: {

                        en_ = input.readBytes();
                        break;
                    }
                    case 34: {

                        sb_ = input.readBytes();
                        break;
                    }
                    case 42: {

                        th_ = input.readBytes();
                        break;
                    }
                    case 50: {

                        vn_ = input.readBytes();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped, not retained.
                        if (!input.skipField(tag)) {
                            // skipField returned false, meaning the tag closed a group, so parsing
                            // stops with the fields read so far.
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled object is attached to the exception so callers such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so this constructor only throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a partial message attached to an exception
            // is finished the same way as a complete one.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Descriptor for this message type, stored in TeamInfoLanguageOuterClass; reflection uses
        // it to find the six fields.
        return TeamInfoLanguageOuterClass.internal_static_repository_FullNameLanguage_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder before the table is returned, so reflection works on both.
        return TeamInfoLanguageOuterClass.internal_static_repository_FullNameLanguage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FullNameLanguage.class, FullNameLanguage.Builder.class);
    }

    /**
     * Field numbers: hashCode uses these constants, while the parsing constructor and writeTo use
     * the same numbers as literals, so a change must be made in all three places.
     */
    public static final int CN_FIELD_NUMBER = 1;
    /**
     * Never null in a published message: it defaults to ByteString.EMPTY, and the only other
     * values come from readBytes or from the Builder's null-checked setter.
     */
    private ByteString cn_;
    /**
     * <code>bytes cn = 1;</code>
     * @return The cn.
     */
    public ByteString getCn() {
        return cn_;
    }

    public static final int HK_FIELD_NUMBER = 2;
    private ByteString hk_;
    /**
     * <code>bytes hk = 2;</code>
     * @return The hk.
     */
    public ByteString getHk() {
        return hk_;
    }

    public static final int EN_FIELD_NUMBER = 3;
    private ByteString en_;
    /**
     * <code>bytes en = 3;</code>
     * @return The en.
     */
    public ByteString getEn() {
        return en_;
    }

    public static final int SB_FIELD_NUMBER = 4;
    private ByteString sb_;
    /**
     * <code>bytes sb = 4;</code>
     * @return The sb.
     */
    public ByteString getSb() {
        return sb_;
    }

    public static final int TH_FIELD_NUMBER = 5;
    private ByteString th_;
    /**
     * <code>bytes th = 5;</code>
     * @return The th.
     */
    public ByteString getTh() {
        return th_;
    }

    public static final int VN_FIELD_NUMBER = 6;
    private ByteString vn_;
    /**
     * <code>bytes vn = 6;</code>
     * @return The vn.
     */
    public ByteString getVn() {
        return vn_;
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields to verify, so the result is stored as true and every later
        // call returns at the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
    // Writes fields in ascending field-number order and omits any empty field, so an empty value
    // and an unset one produce the same bytes and both parse back as ByteString.EMPTY.
    if (!cn_.isEmpty()) {
      output.writeBytes(1, cn_);
    }
    if (!hk_.isEmpty()) {
      output.writeBytes(2, hk_);
    }
    if (!en_.isEmpty()) {
      output.writeBytes(3, en_);
    }
    if (!sb_.isEmpty()) {
      output.writeBytes(4, sb_);
    }
    if (!th_.isEmpty()) {
      output.writeBytes(5, th_);
    }
    if (!vn_.isEmpty()) {
      output.writeBytes(6, vn_);
    }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; after that the stored size is returned, which
        // relies on the message never changing.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
    // Each non-empty field costs one tag byte, a varint length and the data, so a 3-byte cn_ adds
    // 1 + 1 + 3 = 5. The same empty checks as writeTo keep this total equal to what writeTo emits.
    if (!cn_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(1, cn_);
    }
    if (!hk_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(2, hk_);
    }
    if (!en_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(3, en_);
    }
    if (!sb_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(4, sb_);
    }
    if (!th_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(5, th_);
    }
    if (!vn_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(6, vn_);
    }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut before any field contents are compared.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FullNameLanguage)) {
            // A message of another type falls back to the superclass comparison instead of
            // returning false outright.
            return super.equals(obj);
        }
        FullNameLanguage other = (FullNameLanguage) obj;

        // ByteString.equals compares contents, so two messages built from separate but equal byte
        // arrays are equal; unknown fields are not compared.
        if (!getCn()
            .equals(other.getCn())) return false;
        if (!getHk()
            .equals(other.getHk())) return false;
        if (!getEn()
            .equals(other.getEn())) return false;
        if (!getSb()
            .equals(other.getSb())) return false;
        if (!getTh()
            .equals(other.getTh())) return false;
        if (!getVn()
            .equals(other.getVn())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode of 0 means not yet computed, so a hash that happens to be 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor's hash, then folds in each field number and its content hash
        // with fixed multipliers in field order; reordering these steps changes every hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + CN_FIELD_NUMBER;
        hash = (53 * hash) + getCn().hashCode();
        hash = (37 * hash) + HK_FIELD_NUMBER;
        hash = (53 * hash) + getHk().hashCode();
        hash = (37 * hash) + EN_FIELD_NUMBER;
        hash = (53 * hash) + getEn().hashCode();
        hash = (37 * hash) + SB_FIELD_NUMBER;
        hash = (53 * hash) + getSb().hashCode();
        hash = (37 * hash) + TH_FIELD_NUMBER;
        hash = (53 * hash) + getTh().hashCode();
        hash = (37 * hash) + VN_FIELD_NUMBER;
        hash = (53 * hash) + getVn().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER; an extension registry is passed through, but
     * the parsing constructor never reads it.
     */
    public static FullNameLanguage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FullNameLanguage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FullNameLanguage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FullNameLanguage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FullNameLanguage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
        // The InputStream and CodedInputStream overloads go through parseWithIOException, which
        // rethrows plain I/O failures as IOException rather than as the protocol-buffer exception.
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static FullNameLanguage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static FullNameLanguage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can be read one after another from the same stream.
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }
    public static FullNameLanguage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static FullNameLanguage parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static FullNameLanguage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // A builder taken from the default instance is empty, with every field ByteString.EMPTY.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FullNameLanguage prototype) {
        // Copies into the fresh builder only those prototype fields that are not the
        // ByteString.EMPTY object.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
        // A builder with a parent reports its edits to that parent through onChanged, which lets
        // this message be edited inside an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.FullNameLanguage}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        FullNameLanguageOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message, so reflection on a builder and on a built message
            // sees the same six fields.
            return TeamInfoLanguageOuterClass.internal_static_repository_FullNameLanguage_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TeamInfoLanguageOuterClass.internal_static_repository_FullNameLanguage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    FullNameLanguage.class, Builder.class);
        }

        /**
         * The builder's own copies of the six fields; each starts as ByteString.EMPTY and is kept
         * non-null by the setters.
         */
        private ByteString cn_ = ByteString.EMPTY;
        /**
         * <code>bytes cn = 1;</code>
         * @return The cn.
         */
        @Override
        public ByteString getCn() {
            return cn_;
        }
        /**
         * <code>bytes cn = 1;</code>
         * @param value The cn to set.
         * @return This builder for chaining.
         */
        public Builder setCn(ByteString value) {
            // Null is rejected because writeTo, getSerializedSize, equals and hashCode all call
            // methods on the field without a null check.
            if (value == null) {
    throw new NullPointerException();
  }

            cn_ = value;
            // onChanged tells a parent builder, if there is one, that this builder's content
            // changed.
            onChanged();
            return this;
        }
        /**
         * <code>bytes cn = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCn() {

            // Resets to the default instance's value, which is ByteString.EMPTY, so writeTo leaves
            // the field out again.
            cn_ = getDefaultInstance().getCn();
            onChanged();
            return this;
        }

        private ByteString hk_ = ByteString.EMPTY;
        /**
         * <code>bytes hk = 2;</code>
         * @return The hk.
         */
        @Override
        public ByteString getHk() {
            return hk_;
        }
        /**
         * <code>bytes hk = 2;</code>
         * @param value The hk to set.
         * @return This builder for chaining.
         */
        public Builder setHk(ByteString value) {
            if (value == null) {
    throw new NullPointerException();
  }

            hk_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes hk = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearHk() {

            hk_ = getDefaultInstance().getHk();
            onChanged();
            return this;
        }

        private ByteString en_ = ByteString.EMPTY;
        /**
         * <code>bytes en = 3;</code>
         * @return The en.
         */
        @Override
        public ByteString getEn() {
            return en_;
        }
        /**
         * <code>bytes en = 3;</code>
         * @param value The en to set.
         * @return This builder for chaining.
         */
        public Builder setEn(ByteString value) {
            if (value == null) {
    throw new NullPointerException();
  }

            en_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes en = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearEn() {

            en_ = getDefaultInstance().getEn();
            onChanged();
            return this;
        }

        private ByteString sb_ = ByteString.EMPTY;
        /**
         * <code>bytes sb = 4;</code>
         * @return The sb.
         */
        @Override
        public ByteString getSb() {
            return sb_;
        }
        /**
         * <code>bytes sb = 4;</code>
         * @param value The sb to set.
         * @return This builder for chaining.
         */
        public Builder setSb(ByteString value) {
            if (value == null) {
    throw new NullPointerException();
  }

            sb_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes sb = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSb() {

            sb_ = getDefaultInstance().getSb();
            onChanged();
            return this;
        }

        private ByteString th_ = ByteString.EMPTY;
        /**
         * <code>bytes th = 5;</code>
         * @return The th.
         */
        @Override
        public ByteString getTh() {
            return th_;
        }
        /**
         * <code>bytes th = 5;</code>
         * @param value The th to set.
         * @return This builder for chaining.
         */
        public Builder setTh(ByteString value) {
            if (value == null) {
    throw new NullPointerException();
  }

            th_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes th = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTh() {

            th_ = getDefaultInstance().getTh();
            onChanged();
            return this;
        }

        private ByteString vn_ = ByteString.EMPTY;
        /**
         * <code>bytes vn = 6;</code>
         * @return The vn.
         */
        @Override
        public ByteString getVn() {
            return vn_;
        }
        /**
         * <code>bytes vn = 6;</code>
         * @param value The vn to set.
         * @return This builder for chaining.
         */
        public Builder setVn(ByteString value) {
            if (value == null) {
    throw new NullPointerException();
  }

            vn_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes vn = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearVn() {

            vn_ = getDefaultInstance().getVn();
            onChanged();
            return this;
        }

        // Construct using FullNameLanguage.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
            // Keeps the parent so that onChanged can pass edits up to it.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // After the superclass resets its own state, the six fields declared here are reset to
            // EMPTY by hand.
            super.clear();
            cn_ = ByteString.EMPTY;

            hk_ = ByteString.EMPTY;

            en_ = ByteString.EMPTY;

            sb_ = ByteString.EMPTY;

            th_ = ByteString.EMPTY;

            vn_ = ByteString.EMPTY;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TeamInfoLanguageOuterClass.internal_static_repository_FullNameLanguage_descriptor;
        }

        @Override
        public FullNameLanguage getDefaultInstanceForType() {
            return FullNameLanguage.getDefaultInstance();
        }

        @Override
        public FullNameLanguage build() {
            // isInitialized always returns true for this type, so build never throws and gives the
            // same result as buildPartial.
            FullNameLanguage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FullNameLanguage buildPartial() {
            // The message shares the builder's ByteString references; ByteString is immutable, and
            // later setter calls only replace the builder's references, so they cannot alter the
            // built message.
            FullNameLanguage result = new FullNameLanguage(this);
            result.cn_ = cn_;
            result.hk_ = hk_;
            result.en_ = en_;
            result.sb_ = sb_;
            result.th_ = th_;
            result.vn_ = vn_;
            // onBuilt tells the superclass that a message was produced from this builder.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This and the following overrides only narrow the return type to Builder for
            // chaining; the superclass does the work.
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
            int index, Object value) {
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
            // Another FullNameLanguage takes the typed path below; any other message type goes to
            // the superclass's reflective merge.
            if (other instanceof FullNameLanguage) {
                return mergeFrom((FullNameLanguage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(FullNameLanguage other) {
            // Merging the default instance changes nothing, so the method returns before calling
            // onChanged.
            if (other == FullNameLanguage.getDefaultInstance()) return this;
            // A field is copied only when it is not the ByteString.EMPTY object, so the other
            // message's unset fields leave this builder's values in place, while a non-empty field
            // replaces the current value.
            if (other.getCn() !=
                ByteString.EMPTY) {
                setCn(other.getCn());
            }
            if (other.getHk() !=
                ByteString.EMPTY) {
                setHk(other.getHk());
            }
            if (other.getEn() !=
                ByteString.EMPTY) {
                setEn(other.getEn());
            }
            if (other.getSb() !=
                ByteString.EMPTY) {
                setSb(other.getSb());
            }
            if (other.getTh() !=
                ByteString.EMPTY) {
                setTh(other.getTh());
            }
            if (other.getVn() !=
                ByteString.EMPTY) {
                setVn(other.getVn());
            }
            // Called once more after all six fields, even though each setter that ran has already
            // called it.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            // Starts as null so that finally can tell whether any message, complete or partial,
            // was produced.
            FullNameLanguage parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read so far are recovered from the exception;
                // unwrapIOException then rethrows a wrapped I/O failure as its original
                // IOException.
                parsedMessage = (FullNameLanguage) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
            } finally {
                        // Runs before the exception leaves the method, so the builder keeps
                        // partial data even when parsing fails.
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            // The given set is discarded, which matches getUnknownFields always reporting none.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            // Discarded as well, so merging unknown fields leaves the builder unchanged.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.repository.FullNameLanguage)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.repository.FullNameLanguage)
    private static final FullNameLanguage DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so every field is ByteString.EMPTY; toBuilder
        // and mergeFrom compare against this exact object.
        DEFAULT_INSTANCE = new FullNameLanguage();
    }

    public static FullNameLanguage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<FullNameLanguage>
        PARSER = new AbstractParser<FullNameLanguage>() {
        @Override
        public FullNameLanguage parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Each parse creates a new message through the parsing constructor, and any exception
            // thrown there carries the partial message.
            return new FullNameLanguage(input, extensionRegistry);
        }
    };

    public static Parser<FullNameLanguage> parser() {
        // One shared parser object serves all parseFrom overloads and getParserForType.
        return PARSER;
    }

    @Override
    public Parser<FullNameLanguage> getParserForType() {
        return PARSER;
    }

    @Override
    public FullNameLanguage getDefaultInstanceForType() {
        // The same object as getDefaultInstance, which builders and reflection use as the source
        // of default values.
        return DEFAULT_INSTANCE;
    }

}
