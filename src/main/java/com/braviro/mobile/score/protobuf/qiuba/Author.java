/*
 * Holds one immutable author record with five fields: an int id, a name string, a header picture
 * wrapped in a StringValue, a near-win string and a fan count. It converts that record to and from
 * the protocol buffer wire format. Reading runs through PARSER, which calls the private stream
 * constructor to fill the fields tag by tag. Writing runs through writeTo and getSerializedSize,
 * which both skip zero and empty values. The nested Builder keeps its own mutable copy of the same
 * fields, and buildPartial copies them into a new Author. Each string field holds either a String
 * or a ByteString, and its getters convert it lazily and store the converted form back into the
 * field.
 */
package com.braviro.mobile.score.protobuf.qiuba;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Author extends GeneratedMessageV3 implements AuthorOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Called only from Builder.buildPartial, which assigns every field after this returns.
     */
    private Author(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Caches the isInitialized result: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Holds either a String or a ByteString, and getNearWin and getNearWinBytes swap one form for
     * the other. It is volatile so that a form written back by one getter call is seen by other
     * threads.
     */
    private volatile Object nearWin_;
    private int fansNum_;
    /**
     * Puts every field at its wire default, and headerPic_ stays null, which means absent.
     * DEFAULT_INSTANCE is built this way, and parsing starts from this state.
     */
    private Author() {
        userId_ = 0;
        userName_ = "";
        nearWin_ = "";
        fansNum_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 1;
    private int userId_;

    public static final int USER_NAME_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString scheme as nearWin_.
     */
    private volatile Object userName_;

    public static final int HEADER_PIC_FIELD_NUMBER = 3;
    /**
     * Null means the field is absent; hasHeaderPic reports this, and writeTo relies on it to skip
     * field 3.
     */
    private StringValue headerPic_;

    public static final int NEAR_WIN_FIELD_NUMBER = 4;

    public static final int FANS_NUM_FIELD_NUMBER = 5;

    /**
     * Reads fields until tag 0, which marks end of input, or until skipField reports an end-group
     * tag. Each tag is the field number shifted left by three and OR-ed with the wire type. So 8
     * is field 1 as a varint, 18 is 2<<3|2 (field 2, length-delimited), 26 is field 3, 34 is field
     * 4 and 40 is field 5 as a varint. When a scalar field appears twice, the last value wins.
     */
    private Author(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        userId_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with an
                        // InvalidProtocolBufferException.
                        String s = input.readStringRequireUtf8();
                        userName_ = s;
                        break;
                    }
                    case 26: {
                        // If field 3 occurs more than once, the later message is merged onto the
                        // earlier one rather than replacing it.
                        StringValue.Builder subBuilder = null;
                        if (headerPic_ != null) {
                            subBuilder = headerPic_.toBuilder();
                        }
                        headerPic_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(headerPic_);
                            headerPic_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();
                        nearWin_ = s;
                        break;
                    }
                    case 40: {
                        fansNum_ = input.readInt32();
                        break;
                    }
                    // Unrecognised tags are skipped and their data is not kept. skipField returns
                    // false on an end-group tag, which ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far to the exception, so a caller such as
            // Builder.mergeFrom can still use them.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O errors so callers see one exception type, which also carries the
            // partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the schema descriptor held by AuthorOuterClass, which is used for reflective access
     * by both Author and Builder.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AuthorOuterClass.internal_static_qiuba_Author_descriptor;
    }

    /**
     * Binds reflective field access to Author and Builder; ensureFieldAccessorsInitialized sets
     * this up on first use.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return AuthorOuterClass.internal_static_qiuba_Author_fieldAccessorTable.ensureFieldAccessorsInitialized(Author.class, Author.Builder.class);
    }

    public static Parser<Author> parser() {
        return PARSER;
    }

    public Parser<Author> getParserForType() {
        return PARSER;
    }

    public static Author getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Author getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Always returns the empty set, so data under unrecognised field numbers is not exposed after
     * parsing.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * No field is required, so the check always ends true; the cached byte only avoids repeating
     * the check.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in number order and only when they differ from their default, so an
     * all-default Author serialises to zero bytes. For example, userId 5 alone writes tag byte 8
     * and then varint 5, which is two bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (userId_ != 0) {
            output.writeInt32(1, userId_);
        }
        // Calling getUserNameBytes caches the encoded form in userName_, so writeString then
        // writes those bytes without encoding again.
        if (!getUserNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, userName_);
        }
        // Presence decides here, not content: a set but empty StringValue is still written as
        // field 3 with length 0.
        if (headerPic_ != null) {
            output.writeMessage(3, getHeaderPic());
        }
        if (!getNearWinBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, nearWin_);
        }
        // A negative count is sign-extended by int32 encoding and takes ten varint bytes.
        if (fansNum_ != 0) {
            output.writeInt32(5, fansNum_);
        }
    }

    /**
     * Caches the size in memoizedSize, where -1 means not yet computed. The cached value stays
     * valid because no field changes after construction, and a String-to-ByteString swap keeps the
     * same bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Mirrors writeTo field for field; if the two disagreed, the length prefix written for a
        // nested Author would be wrong. For example, userId 300 costs one tag byte plus two varint
        // bytes (0xAC 0x02), three bytes in total.
        size = 0;
        if (userId_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, userId_);
        }
        if (!getUserNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, userName_);
        }
        if (headerPic_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getHeaderPic());
        }
        if (!getNearWinBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, nearWin_);
        }
        if (fansNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, fansNum_);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field, and an object of another class falls back to the inherited
     * comparison. headerPic is compared by presence first, so an unset field and one set to an
     * empty StringValue are unequal even though both read back as empty.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Author)) {
            return super.equals(obj);
        }
        Author other = (Author) obj;

        if (!(getUserId() == other.getUserId())) return false;
        if (!getUserName().equals(other.getUserName())) return false;
        if (!(hasHeaderPic() == other.hasHeaderPic())) return false;
        if (hasHeaderPic()) {
            if (!getHeaderPic().equals(other.getHeaderPic())) return false;
        }
        if (!getNearWin().equals(other.getNearWin())) return false;
        if (!(getFansNum() == other.getFansNum())) return false;
        return true;
    }

    /**
     * A value of 0 in memoizedHashCode means not yet computed, so a hash that happens to equal 0
     * is recomputed on each call. The hash starts from 779 and the descriptor, then mixes in each
     * field's number (times 37) and value (times 53). An absent headerPic adds nothing, which
     * matches equals.
     */
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779;
        hash = (37 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId();
        hash = (37 * hash) + USER_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getUserName().hashCode();
        if (hasHeaderPic()) {
            hash = (37 * hash) + HEADER_PIC_FIELD_NUMBER;
            hash = (53 * hash) + getHeaderPic().hashCode();
        }
        hash = (37 * hash) + NEAR_WIN_FIELD_NUMBER;
        hash = (53 * hash) + getNearWin().hashCode();
        hash = (37 * hash) + FANS_NUM_FIELD_NUMBER;
        hash = (53 * hash) + getFansNum();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public int getUserId() {
        return userId_;
    }

    /**
     * A String is returned as is. A ByteString is decoded as UTF-8 and the String is stored back,
     * so later calls skip decoding.
     */
    public String getUserName() {
        Object ref = userName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            userName_ = s;
            return s;
        }
    }

    /**
     * Does the reverse swap: a String is encoded once and the ByteString is kept. Alternating this
     * getter with getUserName flips the field between forms, at one conversion per flip.
     */
    public ByteString getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            userName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasHeaderPic() {
        return headerPic_ != null;
    }

    /**
     * Never returns null: when the field is absent it returns the shared empty StringValue, so use
     * hasHeaderPic to tell absence from an empty value.
     */
    public StringValue getHeaderPic() {
        return headerPic_ == null ? StringValue.getDefaultInstance() : headerPic_;
    }

    public StringValueOrBuilder getHeaderPicOrBuilder() {
        return getHeaderPic();
    }

    public String getNearWin() {
        Object ref = nearWin_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            nearWin_ = s;
            return s;
        }
    }

    public ByteString getNearWinBytes() {
        Object ref = nearWin_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            nearWin_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getFansNum() {
        return fansNum_;
    }

    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder returns a new, empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the non-default fields of prototype into a new Builder through Builder.mergeFrom.
     */
    public static Builder newBuilder(Author prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Skips the merge for the default instance, since merging it would copy nothing.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Every parseFrom overload hands its input to PARSER. The InputStream and CodedInputStream
     * forms go through parseWithIOException, so plain I/O failures reach the caller as
     * IOException.
     */
    public static Author parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Author parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Author parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Author parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one Author, so several
     * messages can follow each other in one stream.
     */
    public static Author parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Author parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Author parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Author parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Creates a Builder tied to a parent, so its edits notify the enclosing message's builder.
     */
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static Author parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Author parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Both fields are set in the static block. DEFAULT_INSTANCE holds every field at its default
     * and backs getDefaultInstance, newBuilder and the early return in Builder.mergeFrom.
     */
    private static final Author DEFAULT_INSTANCE;
    private static final Parser<Author> PARSER;

    static {
        DEFAULT_INSTANCE = new Author();
        // parsePartialFrom builds through the stream constructor, and AbstractParser's parseFrom
        // methods add the isInitialized check, which always passes for Author.
        PARSER = new AbstractParser<Author>() {
            public Author parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Author(input, extensionRegistry);
            }
        };
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Mutable counterpart of Author with its own copies of the five fields; buildPartial snapshots
     * them into a new Author. Every setter calls onChanged, so a parent builder learns of the
     * edit.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AuthorOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return AuthorOuterClass.internal_static_qiuba_Author_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthorOuterClass.internal_static_qiuba_Author_fieldAccessorTable.ensureFieldAccessorsInitialized(Author.class, Author.Builder.class);
        }

        // Construct using com.braviro.mobile.score.protobuf.qiuba.Author.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Empty because no field needs its nested builder up front; headerPicBuilder_ is created
         * on demand by getHeaderPicFieldBuilder.
         */
        private void maybeForceBuilderInitialization() {
        }

        /**
         * Resets to the same defaults as Author's no-argument constructor and drops any nested
         * headerPic builder, so hasHeaderPic becomes false.
         */
        public Builder clear() {
            super.clear();
            userId_ = 0;

            userName_ = "";

            if (headerPicBuilder_ == null) {
                headerPic_ = null;
            } else {
                headerPic_ = null;
                headerPicBuilder_ = null;
            }
            nearWin_ = "";

            fansNum_ = 0;

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return AuthorOuterClass.internal_static_qiuba_Author_descriptor;
        }

        public Author getDefaultInstanceForType() {
            return Author.getDefaultInstance();
        }

        /**
         * Works like buildPartial plus the required-field check, which cannot fail because Author
         * has no required fields.
         */
        public Author build() {
            Author result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The String-or-ByteString objects are handed over as they are, without conversion, and
         * headerPic is built from the nested builder when one exists. The Builder remains usable
         * afterwards.
         */
        public Author buildPartial() {
            Author result = new Author(this);
            result.userId_ = userId_;
            result.userName_ = userName_;
            if (headerPicBuilder_ == null) {
                result.headerPic_ = headerPic_;
            } else {
                result.headerPic_ = headerPicBuilder_.build();
            }
            result.nearWin_ = nearWin_;
            result.fansNum_ = fansNum_;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Another Author gets the field-wise merge below; any other message type goes through the
         * superclass's reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof Author) {
                return mergeFrom((Author) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-default values in other overwrite this builder, so a merge never resets a
         * field. For example, with userId 7 here and 0 in other, userId stays 7. headerPic is
         * merged rather than replaced, and merging DEFAULT_INSTANCE returns at once.
         */
        public Builder mergeFrom(Author other) {
            if (other == DEFAULT_INSTANCE) return this;
            if (other.getUserId() != 0) {
                setUserId(other.getUserId());
            }
            if (!other.getUserName().isEmpty()) {
                userName_ = other.userName_;
                onChanged();
            }
            if (other.hasHeaderPic()) {
                mergeHeaderPic(other.getHeaderPic());
            }
            if (!other.getNearWin().isEmpty()) {
                nearWin_ = other.nearWin_;
                onChanged();
            }
            if (other.getFansNum() != 0) {
                setFansNum(other.getFansNum());
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole Author and merges it in. On a parse error, the finally block still merges
         * the fields read before the failure, then rethrows the cause, unwrapped to its
         * IOException when there is one.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Author parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Author) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int userId_;

        private Object userName_ = "";

        /**
         * headerPic lives in headerPic_ until getHeaderPicFieldBuilder runs, then only in
         * headerPicBuilder_; every method here keeps at most one of the two non-null.
         */
        private StringValue headerPic_ = null;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> headerPicBuilder_;

        private Object nearWin_ = "";

        private int fansNum_;

        public int getUserId() {
            return userId_;
        }

        public Builder setUserId(int value) {
            userId_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserId() {
            userId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same lazy conversion as Author.getUserName and caches the decoded String.
         */
        public String getUserName() {
            Object ref = userName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null; an empty string is allowed, and since it is the default it is not written
         * on serialisation.
         */
        public Builder setUserName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userName_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserName() {

            userName_ = getDefaultInstance().getUserName();
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given, after rejecting null and any sequence that is not valid
         * UTF-8.
         */
        public Builder setUserNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            userName_ = value;
            onChanged();
            return this;
        }

        /**
         * Returns true once a nested builder exists, even if nothing was set through it, so
         * calling getHeaderPicBuilder alone marks the field as present.
         */
        public boolean hasHeaderPic() {
            return headerPicBuilder_ != null || headerPic_ != null;
        }

        public StringValue getHeaderPic() {
            if (headerPicBuilder_ == null) {
                return headerPic_ == null ? StringValue.getDefaultInstance() : headerPic_;
            } else {
                return headerPicBuilder_.getMessage();
            }
        }

        /**
         * When a nested builder is active, the value goes to it, and it handles the null check and
         * change notification itself.
         */
        public Builder setHeaderPic(StringValue value) {
            if (headerPicBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                headerPic_ = value;
                onChanged();
            } else {
                headerPicBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setHeaderPic(
                StringValue.Builder builderForValue) {
            if (headerPicBuilder_ == null) {
                headerPic_ = builderForValue.build();
                onChanged();
            } else {
                headerPicBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * If a value is present, the fields set in value are merged onto it, so for a StringValue
         * a non-empty string replaces the old one. If no value is present, value is taken as is.
         */
        public Builder mergeHeaderPic(StringValue value) {
            if (headerPicBuilder_ == null) {
                if (headerPic_ != null) {
                    headerPic_ =
                            StringValue.newBuilder(headerPic_).mergeFrom(value).buildPartial();
                } else {
                    headerPic_ = value;
                }
                onChanged();
            } else {
                headerPicBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops both the value and any nested builder, so the next getHeaderPicBuilder call starts
         * from the empty StringValue.
         */
        public Builder clearHeaderPic() {
            if (headerPicBuilder_ == null) {
                headerPic_ = null;
                onChanged();
            } else {
                headerPic_ = null;
                headerPicBuilder_ = null;
            }

            return this;
        }

        /**
         * Moves the field into a nested builder whose edits appear in later buildPartial calls;
         * after this call hasHeaderPic is true.
         */
        public StringValue.Builder getHeaderPicBuilder() {

            onChanged();
            return getHeaderPicFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getHeaderPicOrBuilder() {
            if (headerPicBuilder_ != null) {
                return headerPicBuilder_.getMessageOrBuilder();
            } else {
                return headerPic_ == null ?
                        StringValue.getDefaultInstance() : headerPic_;
            }
        }

        /**
         * Creates the nested builder lazily from the current value, passing the parent for change
         * notices and the isClean state. It nulls headerPic_ so the nested builder is the only
         * holder of the value.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getHeaderPicFieldBuilder() {
            if (headerPicBuilder_ == null) {
                headerPicBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(getHeaderPic(), getParentForChildren(), isClean());
                headerPic_ = null;
            }
            return headerPicBuilder_;
        }

        public String getNearWin() {
            Object ref = nearWin_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                nearWin_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Reverses getNearWin and caches the encoded bytes in nearWin_.
         */
        public ByteString getNearWinBytes() {
            Object ref = nearWin_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                nearWin_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setNearWin(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            nearWin_ = value;
            onChanged();
            return this;
        }

        /**
         * Sets nearWin_ to the default instance's value, the empty string.
         */
        public Builder clearNearWin() {

            nearWin_ = getDefaultInstance().getNearWin();
            onChanged();
            return this;
        }

        /**
         * Rejects null and any byte sequence that is not valid UTF-8 before storing the bytes as
         * given.
         */
        public Builder setNearWinBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            nearWin_ = value;
            onChanged();
            return this;
        }

        public int getFansNum() {
            return fansNum_;
        }

        public Builder setFansNum(int value) {

            fansNum_ = value;
            onChanged();
            return this;
        }

        public Builder clearFansNum() {

            fansNum_ = 0;
            onChanged();
            return this;
        }

        /**
         * Ignores the given set and returns this builder unchanged, so the Builder does not keep
         * unknown fields either.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Returns this builder unchanged, as setUnknownFields does.
         */
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

    }
}
