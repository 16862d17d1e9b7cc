/*
 * Defines a protocol buffer message that holds an ordered list of picture entries, together with
 * builders for it. Each entry has a UTF-8 title and two optional wrapped strings, url and path.
 * Bytes come in through the static parse methods, which all share one parser; that parser runs a
 * private stream constructor, which reads tags until the input ends, keeps the known fields and
 * skips every other field. Built messages are immutable, and changes go through a Builder from
 * newBuilder or toBuilder. Each builder holds every field either as a plain value or list, or
 * through a nested field builder, and buildPartial copies whichever one is active into a new
 * message. The serialized size and the hash code are computed once and then cached on each
 * message.
 */
package com.braviro.mobile.score.protobuf.vcai;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The list holds repeated field 1. Equality and hashing depend only on the list contents and their
 * order.
 */
public final class VCaiBanner extends GeneratedMessageV3 implements VCaiBannerOrBuilder {
    /**
     * Field number of the picture list. writeTo and getSerializedSize use the literal 1 for the
     * same field.
     */
    public static final int PIC_LIST_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * The empty message, with an empty list. toBuilder and mergeFrom test for this exact instance
     * by identity, so they can return early without copying anything.
     */
    private static final VCaiBanner DEFAULT_INSTANCE = new VCaiBanner();
    /**
     * Shared parser used by every parse method and by Builder.mergeFrom. Each call builds a new
     * message through the stream constructor, and it does not check for required fields.
     */
    private static final Parser<VCaiBanner> PARSER = new AbstractParser<VCaiBanner>() {
        @Override
        public VCaiBanner parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return new VCaiBanner(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Starts as the shared empty list. It is made unmodifiable after parsing. A builder may share
     * this list by reference, but the builder copies it before making any change, so a built
     * message never sees later edits.
     */
    private List<PicInfo> picList_;

    private VCaiBanner(CodedInputStream input,
                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 1 records whether picList_ has been replaced by a fresh ArrayList. This is needed
        // because the first entry cannot be added to the immutable empty list set by the no-arg
        // constructor. It also lets the finally block wrap only a list that was created here.
        int mutable_bitField0_ = 0;
        boolean done = false;

        try {
            while (!done) {
                // readTag returns 0 at the end of the input, and that ends the loop.
                int tag = input.readTag();

                switch (tag) {
                case 0:
                    done = true;
                    break;
                default:
                    // Fields with an unknown tag are skipped and discarded, not stored, which is
                    // why getUnknownFields always reports the empty set. skipField returns false
                    // on an end-group tag, and that also stops the loop.
                    if (!input.skipField(tag)) {
                        done = true;
                    }

                    break;
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. Each entry
                // arrives as its own tag-10 record, so three records become three list elements in
                // stream order.
                case 10:
                    if ((mutable_bitField0_ & 1) != 1) {
                        picList_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }

                    picList_.add(input.readMessage(PicInfo.parser(), extensionRegistry));
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the half-read message lets Builder.mergeFrom still merge the entries that
            // were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped so callers only have to catch one exception type,
            // and the partial message is still attached to it.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 1) == 1) {
                // This runs on both success and failure, so the partial message attached to an
                // exception also holds a read-only list.
                picList_ = Collections.unmodifiableList(picList_);
            }

            makeExtensionsImmutable();
        }

    }

    /**
     * Used for DEFAULT_INSTANCE and as the starting point of stream parsing. picList_ must be
     * non-null so that the size and get calls work on an empty message.
     */
    private VCaiBanner() {
        picList_ = Collections.emptyList();
    }

    private VCaiBanner(GeneratedMessageV3.Builder<?> builder) {
        // picList_ is left unset here. Builder.buildPartial assigns it right after this
        // constructor returns.
        super(builder);
    }

    public static VCaiBanner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_descriptor;
    }

    public static Builder newBuilder() {
        // Goes through the identity check in toBuilder, so it always yields a fresh, empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(VCaiBanner prototype) {
        // Starts from an empty builder and appends all entries of the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static VCaiBanner parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes. This lets several
        // messages be read back to back from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static VCaiBanner parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Each parseFrom overload feeds the shared parser. Malformed input ends in
     * InvalidProtocolBufferException rather than returning a partial message.
     */
    public static VCaiBanner parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VCaiBanner parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VCaiBanner parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VCaiBanner parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VCaiBanner parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static VCaiBanner parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static VCaiBanner parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static VCaiBanner parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<VCaiBanner> parser() {
        return PARSER;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VCaiBanner)) {
            return super.equals(obj);
        }

        VCaiBanner other = (VCaiBanner) obj;
        boolean result = true;
        result = result && getPicListList().equals(other.getPicListList());
        return result;
    }

    @Override
    public Parser<VCaiBanner> getParserForType() {
        return PARSER;
    }

    @Override
    public VCaiBanner getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so an empty builder is returned without
        // merging. Any other message has its list merged into the new builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The builder is attached to a parent builder, so changes made through it are reported to
        // that parent.
        return new Builder(parent);
    }

    @Override
    public PicInfo getPicList(int index) {
        // The index must lie between 0 and getPicListCount() - 1; otherwise the list throws
        // IndexOutOfBoundsException.
        return picList_.get(index);
    }

    @Override
    public int getPicListCount() {
        return picList_.size();
    }

    @Override
    public List<PicInfo> getPicListList() {
        // Returns the stored list without wrapping it. That list is either the shared empty list,
        // one made unmodifiable while parsing or building, or one produced by a nested list
        // builder.
        return picList_;
    }

    @Override
    public PicInfoOrBuilder getPicListOrBuilder(
            int index) {
        return picList_.get(index);
    }

    @Override
    public List<? extends PicInfoOrBuilder>
    getPicListOrBuilderList() {
        return picList_;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. After that the cached value is returned, which
        // holds because the message cannot change.
        int size = memoizedSize;

        if (size != -1) {
            return size;
        }

        size = 0;

        for (int i = 0; i < picList_.size(); i++) {
            // Each entry costs one tag byte, a varint length, and its own size. For example, an
            // entry of 5 bytes adds 1 + 1 + 5 = 7, so two such entries give 14.
            size += CodedOutputStream
                    .computeMessageSize(1, picList_.get(i));
        }

        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Unknown fields are dropped while parsing, so there is never anything to report here.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public int hashCode() {
        // Zero marks a hash that has not been computed yet, so a message whose hash really is 0
        // would be recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }

        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();

        // The list is mixed in only when it is non-empty. An empty message therefore hashes from
        // the descriptor and unknown fields alone.
        if (getPicListCount() > 0) {
            hash = (37 * hash) + PIC_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getPicListList().hashCode();
        }

        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table drives the reflective operations, such as setField and super.equals.
        // It is set up on first use against this class and its Builder.
        return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        VCaiBanner.class, VCaiBanner.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // This message has no required fields, so the first call stores 1 and every call returns
        // true.
        byte isInitialized = memoizedIsInitialized;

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
    public void writeTo(CodedOutputStream output) throws IOException {
        // Entries are written in list order as field 1. The byte count must match
        // getSerializedSize, because callers may size buffers from it.
        for (int i = 0; i < picList_.size(); i++) {
            output.writeMessage(1, picList_.get(i));
        }
    }

    /**
     * Read-only view shared by PicInfo and PicInfo.Builder, so code can read an entry from either
     * one.
     */
    public interface PicInfoOrBuilder extends
            MessageOrBuilder {
        StringValue getPath();

        StringValueOrBuilder getPathOrBuilder();

        String getTitle();

        ByteString getTitleBytes();

        StringValue getUrl();

        StringValueOrBuilder getUrlOrBuilder();

        boolean hasPath();

        boolean hasUrl();
    }

    /**
     * One picture entry. The title is field 1, and it has no presence: an empty string means
     * unset. url (field 2) and path (field 3) are StringValue wrappers, and their presence is
     * tracked by a null reference.
     */
    public static final class PicInfo extends GeneratedMessageV3 implements PicInfoOrBuilder {
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int URL_FIELD_NUMBER = 2;
        public static final int PATH_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final PicInfo DEFAULT_INSTANCE = new PicInfo();
        private static final Parser<PicInfo> PARSER = new AbstractParser<PicInfo>() {
            @Override
            public PicInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PicInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a ByteString. The getters convert between the two on demand and
         * store the result back. The field is volatile, so a thread reading it sees a fully formed
         * value after a conversion done by another thread.
         */
        private volatile Object title_;
        /**
         * A null reference means the url is absent. getUrl then returns the default StringValue
         * instead.
         */
        private StringValue url_;
        /**
         * Same presence rule as url_, for field 3.
         */
        private StringValue path_;

        private PicInfo(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // No mutable bit is needed here, because this message has no repeated fields.
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();

                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }

                        break;
                    // Tag 10 is field 1, length-delimited. readStringRequireUtf8 rejects bytes
                    // that are not valid UTF-8. If the title appears twice, the later value
                    // replaces the earlier one.
                    case 10:
                        String s = input.readStringRequireUtf8();
                        title_ = s;
                        break;
                    // Tag 18 is field 2: (2 << 3) | 2. A repeated url is merged into the earlier
                    // one rather than replacing it. For example, "a" followed by "b" gives "b",
                    // but "a" followed by a wrapper with an empty value keeps "a".
                    case 18:
                        StringValue.Builder subBuilder = null;

                        if (url_ != null) {
                            subBuilder = url_.toBuilder();
                        }

                        // Read the new wrapper first; it is merged into any previous value just
                        // below.
                        url_ = input.readMessage(StringValue.parser(), extensionRegistry);

                        if (subBuilder != null) {
                            subBuilder.mergeFrom(url_);
                            url_ = subBuilder.buildPartial();
                        }

                        break;
                    // Tag 26 is field 3: (3 << 3) | 2. Same merge rule as url, applied to path.
                    case 26:
                        StringValue.Builder subBuilder1 = null;

                        if (path_ != null) {
                            subBuilder1 = path_.toBuilder();
                        }

                        path_ = input.readMessage(StringValue.parser(), extensionRegistry);

                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(path_);
                            path_ = subBuilder1.buildPartial();
                        }

                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // There is no list to freeze here, unlike the outer message.
                makeExtensionsImmutable();
            }

        }

        /**
         * The title starts as the empty string, which is also its unset value. url_ and path_ stay
         * null, which means absent.
         */
        private PicInfo() {
            title_ = "";
        }

        private PicInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static PicInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_PicInfo_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PicInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PicInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PicInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PicInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PicInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PicInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PicInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PicInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PicInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PicInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PicInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<PicInfo> parser() {
            return PARSER;
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof PicInfo)) {
                return super.equals(obj);
            }

            PicInfo other = (PicInfo) obj;
            boolean result = true;
            // The title is always compared. url and path are compared on presence first, so an
            // absent url differs from a present but empty one.
            result = result && getTitle()
                    .equals(other.getTitle());
            result = result && (hasUrl() == other.hasUrl());

            if (hasUrl()) {
                result = result && getUrl()
                        .equals(other.getUrl());
            }

            result = result && (hasPath() == other.hasPath());

            if (hasPath()) {
                result = result && getPath()
                        .equals(other.getPath());
            }

            return result;
        }

        @Override
        public Parser<PicInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public PicInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public StringValue getPath() {
            // Never returns null. An absent path reads as the default StringValue, so use hasPath
            // to tell absent from empty.
            return path_ == null ? StringValue.getDefaultInstance() : path_;
        }

        @Override
        public StringValueOrBuilder getPathOrBuilder() {
            return getPath();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;

            if (size != -1) {
                return size;
            }

            size = 0;

            // The title is written only when it is non-empty. The check goes through
            // getTitleBytes, which also caches the encoded bytes for the size computation. For
            // example, the title "ab" costs 1 tag byte + 1 length byte + 2 = 4 bytes.
            if (!getTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, title_);
            }

            // Presence is checked by reference, not by value. A present but empty url still costs
            // a tag and a zero length, which is 2 bytes.
            if (url_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getUrl());
            }

            if (path_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getPath());
            }

            memoizedSize = size;
            return size;
        }

        @Override
        public String getTitle() {
            // When the field holds bytes, they are decoded as UTF-8 once and the String is stored
            // back, so later calls return it directly.
            Object ref = title_;

            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getTitleBytes() {
            // The opposite conversion: a String is encoded once and the ByteString is cached. The
            // field may switch between the two forms, which always hold the same text.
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

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Unknown fields are never kept, matching the parser, which skips them.
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public StringValue getUrl() {
            return url_ == null ? StringValue.getDefaultInstance() : url_;
        }

        @Override
        public StringValueOrBuilder getUrlOrBuilder() {
            return getUrl();
        }

        @Override
        public boolean hasPath() {
            return path_ != null;
        }

        @Override
        public boolean hasUrl() {
            return url_ != null;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }

            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + TITLE_FIELD_NUMBER;
            // The title is mixed in even when it is empty. url and path add to the hash only when
            // present, in the same way equals treats them.
            hash = (53 * hash) + getTitle().hashCode();

            if (hasUrl()) {
                hash = (37 * hash) + URL_FIELD_NUMBER;
                hash = (53 * hash) + getUrl().hashCode();
            }

            if (hasPath()) {
                hash = (37 * hash) + PATH_FIELD_NUMBER;
                hash = (53 * hash) + getPath().hashCode();
            }

            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_PicInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PicInfo.class, PicInfo.Builder.class);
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

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, under the same conditions
            // getSerializedSize uses, so the two stay consistent.
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, title_);
            }

            if (url_ != null) {
                output.writeMessage(2, getUrl());
            }

            if (path_ != null) {
                output.writeMessage(3, getPath());
            }
        }

        /**
         * Holds url and path either as a plain StringValue or through a SingleFieldBuilderV3. Once
         * the nested builder exists, the plain field is set to null and all reads and writes go
         * through the builder.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PicInfoOrBuilder {
            /**
             * Holds a String or a ByteString, exactly like the message field, and buildPartial
             * copies it as is.
             */
            private Object title_ = "";
            private StringValue url_ = null;
            private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> urlBuilder_;
            private StringValue path_ = null;
            private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> pathBuilder_;

            private Builder() {
                super();
                // Lets the library flag force nested field builders to be created eagerly.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_PicInfo_descriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public PicInfo build() {
                // isInitialized on PicInfo has no required field to test, so this check never
                // fails and build returns the same result as buildPartial.
                PicInfo result = buildPartial();

                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }

                return result;
            }

            @Override
            public PicInfo buildPartial() {
                PicInfo result = new PicInfo(this);
                // The title moves across in whichever form it currently has, String or ByteString,
                // so no conversion is needed.
                result.title_ = title_;

                if (urlBuilder_ == null) {
                    // Without a nested builder, the plain value, possibly null, is shared with the
                    // new message. StringValue instances are immutable.
                    result.url_ = url_;
                } else {
                    // With a nested builder, the message takes the value that builder currently
                    // holds.
                    result.url_ = urlBuilder_.build();
                }

                if (pathBuilder_ == null) {
                    result.path_ = path_;
                } else {
                    result.path_ = pathBuilder_.build();
                }

                // Tells the base builder that a message was produced. The builder stays usable for
                // further changes.
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                title_ = "";

                if (urlBuilder_ == null) {
                    url_ = null;
                } else {
                    url_ = null;
                    urlBuilder_ = null;
                }

                if (pathBuilder_ == null) {
                    path_ = null;
                } else {
                    path_ = null;
                    pathBuilder_ = null;
                }

                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clearPath() {
                if (pathBuilder_ == null) {
                    path_ = null;
                    onChanged();
                } else {
                    // Dropping the nested builder makes hasPath false again, and the next
                    // getPathBuilder starts fresh.
                    path_ = null;
                    pathBuilder_ = null;
                }

                return this;
            }

            public Builder clearTitle() {

                // The default instance's title is the empty string, which means unset, so clearing
                // it keeps the field off the wire.
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                if (urlBuilder_ == null) {
                    url_ = null;
                    onChanged();
                } else {
                    url_ = null;
                    urlBuilder_ = null;
                }

                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public PicInfo getDefaultInstanceForType() {
                return PicInfo.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_PicInfo_descriptor;
            }

            @Override
            public StringValue getPath() {
                if (pathBuilder_ == null) {
                    return path_ == null ? StringValue.getDefaultInstance() : path_;
                } else {
                    return pathBuilder_.getMessage();
                }
            }

            public Builder setPath(StringValue value) {
                if (pathBuilder_ == null) {
                    // Only the plain branch tests for null here; use clearPath to remove a path.
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    path_ = value;
                    onChanged();
                } else {
                    pathBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setPath(StringValue.Builder builderForValue) {
                if (pathBuilder_ == null) {
                    // The given builder is built right away, so later edits to it do not reach
                    // this field.
                    path_ = builderForValue.build();
                    onChanged();
                } else {
                    pathBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public StringValue.Builder getPathBuilder() {

                // Switches path to nested-builder mode. The returned builder is live: its edits
                // show up in getPath and in buildPartial, and hasPath becomes true even if it is
                // never edited.
                onChanged();
                return getPathFieldBuilder().getBuilder();
            }

            @Override
            public StringValueOrBuilder getPathOrBuilder() {
                if (pathBuilder_ != null) {
                    return pathBuilder_.getMessageOrBuilder();
                } else {
                    return path_ == null ? StringValue.getDefaultInstance() : path_;
                }
            }

            @Override
            public String getTitle() {
                Object ref = title_;

                // Mirrors the message getter: bytes are decoded once and the String is cached in
                // the builder.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                title_ = value;
                onChanged();
                return this;
            }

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

            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Rejects bytes that are not valid UTF-8, which keeps the same rule the parser
                // enforces with readStringRequireUtf8.
                checkByteStringIsUtf8(value);

                title_ = value;
                onChanged();
                return this;
            }

            @Override
            public StringValue getUrl() {
                if (urlBuilder_ == null) {
                    return url_ == null ? StringValue.getDefaultInstance() : url_;
                } else {
                    return urlBuilder_.getMessage();
                }
            }

            public Builder setUrl(StringValue value) {
                if (urlBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    url_ = value;
                    onChanged();
                } else {
                    urlBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setUrl(StringValue.Builder builderForValue) {
                if (urlBuilder_ == null) {
                    url_ = builderForValue.build();
                    onChanged();
                } else {
                    urlBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public StringValue.Builder getUrlBuilder() {

                onChanged();
                // Same switch to nested mode as getPathBuilder, applied to url.
                return getUrlFieldBuilder().getBuilder();
            }

            @Override
            public StringValueOrBuilder getUrlOrBuilder() {
                if (urlBuilder_ != null) {
                    return urlBuilder_.getMessageOrBuilder();
                } else {
                    return url_ == null ? StringValue.getDefaultInstance() : url_;
                }
            }

            @Override
            public boolean hasPath() {
                // An existing nested builder counts as present even if it holds an empty value.
                return pathBuilder_ != null || path_ != null;
            }

            @Override
            public boolean hasUrl() {
                return urlBuilder_ != null || url_ != null;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_PicInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PicInfo.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                // Nothing is required, so build can never throw for missing fields.
                return true;
            }

            public Builder mergeFrom(PicInfo other) {
                // Merging the empty message changes nothing, so the method returns early.
                if (other == PicInfo.getDefaultInstance()) {
                    return this;
                }

                // The title is copied only when it is non-empty, so merging never clears one. For
                // example, a builder with title "x" and url "u1", merged with title "" and url
                // "u2", ends with title "x" and url "u2".
                if (!other.getTitle().isEmpty()) {
                    // The raw field is copied, not the decoded String, which avoids a conversion.
                    title_ = other.title_;
                    onChanged();
                }

                if (other.hasUrl()) {
                    mergeUrl(other.getUrl());
                }

                if (other.hasPath()) {
                    mergePath(other.getPath());
                }

                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Other message types go to the reflective merge in the superclass.
                if (other instanceof PicInfo) {
                    return mergeFrom((PicInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PicInfo parsedMessage = null;

                try {
                    // The whole entry is parsed first and then merged. If parsing fails, the part
                    // read before the error is still merged in the finally block before the
                    // exception propagates, so the builder may hold partial data afterwards.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PicInfo) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when that was the cause, instead of the
                    // wrapper.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            public Builder mergePath(StringValue value) {
                // An existing path is combined with the new value using StringValue merge rules;
                // otherwise the new value is taken as is. For example, an existing "a" merged with
                // an empty wrapper stays "a", while merging "b" gives "b".
                if (pathBuilder_ == null) {
                    if (path_ != null) {
                        path_ =
                                StringValue.newBuilder(path_).mergeFrom(value)
                                        .buildPartial();
                    } else {
                        path_ = value;
                    }

                    onChanged();
                } else {
                    pathBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder mergeUrl(StringValue value) {
                // Same merge rule as mergePath, applied to url.
                if (urlBuilder_ == null) {
                    if (url_ != null) {
                        url_ =
                                StringValue.newBuilder(url_).mergeFrom(value)
                                        .buildPartial();
                    } else {
                        url_ = value;
                    }

                    onChanged();
                } else {
                    urlBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields are ignored, consistent with the message never storing them.
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Setting unknown fields has no effect either.
                return this;
            }

            private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getPathFieldBuilder() {
                // The nested builder is created on first need and seeded with the current value.
                // path_ is then set to null, so the nested builder is the only holder of the
                // value.
                if (pathBuilder_ == null) {
                    pathBuilder_ = new SingleFieldBuilderV3
                            <StringValue, StringValue.Builder, StringValueOrBuilder>(
                                    getPath(),
                                    getParentForChildren(),
                                    isClean());
                    path_ = null;
                }

                return pathBuilder_;
            }

            private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getUrlFieldBuilder() {
                // Same lazy switch for url. After this call, url_ stays null until clear or
                // clearUrl removes the nested builder.
                if (urlBuilder_ == null) {
                    urlBuilder_ = new SingleFieldBuilderV3
                            <StringValue, StringValue.Builder, StringValueOrBuilder>(
                                    getUrl(),
                                    getParentForChildren(),
                                    isClean());
                    url_ = null;
                }

                return urlBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // Singular message fields create their builders lazily.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
        }
    }

    /**
     * Holds the list either in picList_ or in picListBuilder_. Bit 1 of bitField0_ says picList_
     * is a private ArrayList this builder may change. Without that bit, the list may be shared
     * with a built message or be the immutable empty list, and it must be copied before any
     * change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements VCaiBannerOrBuilder {
        private int bitField0_;
        private List<PicInfo> picList_ = Collections.emptyList();
        /**
         * Null until nested entry builders are requested. From then on it replaces picList_.
         */
        private RepeatedFieldBuilderV3<PicInfo, PicInfo.Builder, PicInfoOrBuilder> picListBuilder_;

        private Builder() {
            super();
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_descriptor;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder addAllPicList(
                Iterable<? extends PicInfo> values) {
            if (picListBuilder_ == null) {
                // The list is copied first if needed, so adding to it never alters a built
                // message.
                ensurePicListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, picList_);
                onChanged();
            } else {
                // In nested mode, the entries are handed to the list builder instead.
                picListBuilder_.addAllMessages(values);
            }

            return this;
        }

        public Builder addPicList(PicInfo value) {
            if (picListBuilder_ == null) {
                if (value == null) {
                    // Only the plain branch tests for null here.
                    throw new NullPointerException();
                }

                ensurePicListIsMutable();
                picList_.add(value);
                onChanged();
            } else {
                picListBuilder_.addMessage(value);
            }

            return this;
        }

        public PicInfo.Builder addPicListBuilder() {
            // Switches to nested mode and appends a new entry builder that starts empty. Edits to
            // the returned builder appear in the list.
            return getPicListFieldBuilder()
                    .addBuilder(PicInfo.getDefaultInstance());
        }

        public PicInfo.Builder addPicListBuilder(
                int index) {
            // The index may range from 0 to getPicListCount(), inclusive; at getPicListCount() the
            // entry is appended.
            return getPicListFieldBuilder()
                    .addBuilder(index, PicInfo.getDefaultInstance());
        }

        public Builder addPicList(int index, PicInfo value) {
            if (picListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensurePicListIsMutable();
                // Entries at index and above shift one place toward the end.
                picList_.add(index, value);
                onChanged();
            } else {
                picListBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addPicList(
                PicInfo.Builder builderForValue) {
            if (picListBuilder_ == null) {
                ensurePicListIsMutable();
                // The entry is built right away, so later edits to builderForValue do not reach
                // this list.
                picList_.add(builderForValue.build());
                onChanged();
            } else {
                picListBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addPicList(
                int index, PicInfo.Builder builderForValue) {
            if (picListBuilder_ == null) {
                ensurePicListIsMutable();
                picList_.add(index, builderForValue.build());
                onChanged();
            } else {
                picListBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        @Override
        public VCaiBanner build() {
            VCaiBanner result = buildPartial();

            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }

            return result;
        }

        @Override
        public VCaiBanner buildPartial() {
            VCaiBanner result = new VCaiBanner(this);
            // Reads the bit before changing it below.
            int from_bitField0_ = bitField0_;

            if (picListBuilder_ == null) {
                // An owned list is wrapped read-only and shared with the new message, and the bit
                // is cleared. For example, after adding two entries and building, adding a third
                // copies the list first, so the built message keeps its two entries.
                if ((from_bitField0_ & 1) == 1) {
                    picList_ = Collections.unmodifiableList(picList_);
                    bitField0_ = (bitField0_ & ~1);
                }

                result.picList_ = picList_;
            } else {
                // In nested mode, the list builder produces the message list from its current
                // entries.
                result.picList_ = picListBuilder_.build();
            }

            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();

            if (picListBuilder_ == null) {
                // Reset to the shared empty list and drop ownership, so the next add copies it
                // into a new ArrayList.
                picList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~1);
            } else {
                picListBuilder_.clear();
            }

            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearPicList() {
            if (picListBuilder_ == null) {
                picList_ = Collections.emptyList();
                // Same reset as clear, but it also reports the change to a parent builder.
                bitField0_ = (bitField0_ & ~1);
                onChanged();
            } else {
                picListBuilder_.clear();
            }

            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public VCaiBanner getDefaultInstanceForType() {
            return VCaiBanner.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_descriptor;
        }

        @Override
        public PicInfo getPicList(int index) {
            if (picListBuilder_ == null) {
                return picList_.get(index);
            } else {
                return picListBuilder_.getMessage(index);
            }
        }

        public Builder setPicList(
                int index, PicInfo value) {
            // The index must name an existing entry, from 0 to getPicListCount() - 1.
            if (picListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensurePicListIsMutable();
                picList_.set(index, value);
                onChanged();
            } else {
                picListBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Builder setPicList(
                int index, PicInfo.Builder builderForValue) {
            if (picListBuilder_ == null) {
                ensurePicListIsMutable();
                picList_.set(index, builderForValue.build());
                onChanged();
            } else {
                picListBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public PicInfo.Builder getPicListBuilder(
                int index) {
            // Switches to nested mode and returns a live builder for the entry at index.
            return getPicListFieldBuilder().getBuilder(index);
        }

        public List<PicInfo.Builder>
        getPicListBuilderList() {
            // Switches to nested mode. Each element is a live builder for the entry at the same
            // position.
            return getPicListFieldBuilder().getBuilderList();
        }

        @Override
        public int getPicListCount() {
            if (picListBuilder_ == null) {
                return picList_.size();
            } else {
                return picListBuilder_.getCount();
            }
        }

        @Override
        public List<PicInfo> getPicListList() {
            if (picListBuilder_ == null) {
                // Wrapped read-only, so callers cannot change the builder's list through the
                // returned view.
                return Collections.unmodifiableList(picList_);
            } else {
                return picListBuilder_.getMessageList();
            }
        }

        @Override
        public PicInfoOrBuilder getPicListOrBuilder(
                int index) {
            if (picListBuilder_ == null) {
                return picList_.get(index);
            } else {
                return picListBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends PicInfoOrBuilder>
        getPicListOrBuilderList() {
            if (picListBuilder_ != null) {
                return picListBuilder_.getMessageOrBuilderList();
            } else {
                // Same read-only wrapping when there is no nested builder.
                return Collections.unmodifiableList(picList_);
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return VCaiBannerOuterClass.internal_static_vcai_VCaiBanner_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            VCaiBanner.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Appends the other message's entries after the existing ones. For example, [A] merged
         * with [B, C] gives [A, B, C].
         */
        public Builder mergeFrom(VCaiBanner other) {
            if (other == VCaiBanner.getDefaultInstance()) {
                return this;
            }

            if (picListBuilder_ == null) {
                if (!other.picList_.isEmpty()) {
                    if (picList_.isEmpty()) {
                        // When this builder is empty, it adopts the other list by reference and
                        // marks it as not owned. That way, a later change copies the list instead
                        // of writing into the other message.
                        picList_ = other.picList_;
                        bitField0_ = (bitField0_ & ~1);
                    } else {
                        ensurePicListIsMutable();
                        picList_.addAll(other.picList_);
                    }

                    onChanged();
                }
            } else {
                if (!other.picList_.isEmpty()) {
                    // An empty nested builder is discarded so the other list can be adopted
                    // without copying. The nested builder is rebuilt only when the library flag
                    // asks for eager field builders.
                    if (picListBuilder_.isEmpty()) {
                        picListBuilder_.dispose();
                        picListBuilder_ = null;
                        picList_ = other.picList_;
                        bitField0_ = (bitField0_ & ~1);
                        picListBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getPicListFieldBuilder() : null;
                    } else {
                        // Otherwise the other entries are appended through the nested builder.
                        picListBuilder_.addAllMessages(other.picList_);
                    }
                }
            }

            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof VCaiBanner) {
                return mergeFrom((VCaiBanner) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            VCaiBanner parsedMessage = null;

            try {
                // As in PicInfo.Builder, a parse failure still merges the entries read before it,
                // then rethrows.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (VCaiBanner) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }

            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are ignored, consistent with the message never storing them.
            return this;
        }

        public Builder removePicList(int index) {
            if (picListBuilder_ == null) {
                ensurePicListIsMutable();
                // The list is copied before removal if it is shared. The index must name an
                // existing entry.
                picList_.remove(index);
                onChanged();
            } else {
                picListBuilder_.remove(index);
            }

            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        private RepeatedFieldBuilderV3<PicInfo, PicInfo.Builder, PicInfoOrBuilder> getPicListFieldBuilder() {
            if (picListBuilder_ == null) {
                // Seeded with the current list and the ownership bit, so the list builder knows
                // whether it must copy before editing. picList_ is then set to null, leaving the
                // list builder as the only holder.
                picListBuilder_ = new RepeatedFieldBuilderV3
                        <PicInfo, PicInfo.Builder, PicInfoOrBuilder>(
                                picList_,
                                (bitField0_ & 1) == 1,
                                getParentForChildren(),
                                isClean());
                picList_ = null;
            }

            return picListBuilder_;
        }

        /**
         * Copy on first write. The copy becomes owned, so later writes reuse it until
         * buildPartial, clear or mergeFrom give up ownership again.
         */
        private void ensurePicListIsMutable() {
            if ((bitField0_ & 1) != 1) {
                picList_ = new ArrayList<>(picList_);
                bitField0_ |= 1;
            }
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag is set, the list builder is created as soon as this builder is
            // constructed.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getPicListFieldBuilder();
            }
        }
    }
}
