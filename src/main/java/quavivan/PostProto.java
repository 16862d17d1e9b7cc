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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holder for the Post message type. Its static descriptors and accessor tables back every
 * reflective call made by Post and its builder.
 */
public final class PostProto {
    private static final Descriptors.Descriptor postDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessors;
    private static final GeneratedMessageV3.FieldAccessorTable kindFieldAccessorTable;
    private static final Descriptors.Descriptor itemDescriptor;
    private static final Descriptors.Descriptor metaDescriptor;

    public interface PostProtoOrBuilder extends MessageOrBuilder {
        boolean hasAuthor();

        boolean hasDetail();

        Post.BodyKind getKind();

        Post.Payload getDetail();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.PayloadOrBuilder getAuthorOrBuilder();

        Post.PayloadOrBuilder getDetailOrBuilder();

        Post.Payload getAuthor();

        int getKindValue();
    }

    public static final class Post
            extends GeneratedMessageV3
            implements PostProtoOrBuilder {

        /**
         * Only fields 1 to 4 get constants here, but createTime and id are written and read as
         * fields 5 and 6.
         */
        public static final int BODY_FIELD_NUMBER = 4, KIND_FIELD_NUMBER = 3, AUTHOR_FIELD_NUMBER = 1, DETAIL_FIELD_NUMBER = 2;

        /**
         * Shared empty message. Every getter on it returns the field's default, and toBuilder
         * checks for it by reference.
         */
        private static final Post DEFAULT_INSTANCE = new Post();

        /**
         * Parses without any required-field check, so a partly filled stream still yields a Post
         * rather than an error.
         */
        private static final Parser<Post> PARSER = new AbstractParser<Post>() {
            @Override
            public Post parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Post(input, extensionRegistry);
            }
        };

        /**
         * Starts at -1 (not yet computed); 1 means initialized and 0 not. There are no required
         * fields, so it only ever becomes 1.
         */
        private byte memoizedIsInitialized = -1;

        private int kind;

        private ByteString body;

        private long createTime;

        private long id;

        private Payload detail;

        private Payload author;

        public interface ItemOrBuilder extends MessageOrBuilder {
            ByteString getIdBytes();

            int getId();

            String getName();

            ByteString getNameBytes();

            String getCategory();

            String getAvatarUrl();

            ByteString getAvatarUrlBytes();
        }

        public interface ArticleOrBuilder extends MessageOrBuilder {
            boolean hasAttachment();

            Article.Type getType();

            ByteString getSummaryBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasContent();

            Article.ContentOrBuilder getContentOrBuilder();

            String getSummary();

            Article.Attachment getAttachment();

            Article.Content getContent();
        }

        public interface PayloadOrBuilder extends MessageOrBuilder {
            int getId();

            Payload.Kind getKind();

            int getKindValue();
        }

        /**
         * Unknown fields are never kept. skipField drops them on parse, writeTo does not emit
         * them, and the builder's unknown-field setters do nothing.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected EnvelopeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new EnvelopeBuilder(parent);
        }

        @Override
        public PayloadOrBuilder getAuthorOrBuilder() {
            return getAuthor();
        }

        @Override
        public int hashCode() {
            // A zero cache means not yet computed. A hash that really works out to 0 is computed
            // again on every call.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                // Seed mixes in the descriptor, so equal field values in different message types
                // still hash apart.
                int hash = 779 + this.getDescriptorForType().hashCode();
                if (this.hasAuthor()) {
                    // Each field number is folded in before its value, so the same value in author
                    // or detail gives different hashes. An absent message adds nothing, so absent
                    // and default-valued differ.
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getAuthor().hashCode();
                }

                if (this.hasDetail()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getDetail().hashCode();
                }

                hash = 37 * hash + 3;
                hash = 53 * hash + this.kind;
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getBody().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(this.getCreateTime());
                hash = 37 * hash + 6;
                hash = 53 * hash + Internal.hashLong(this.getId());
                // Uses the inherited unknownFields, not getUnknownFields(), which always returns
                // the empty set here.
                hash = 29 * hash + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PostProto.messageFieldAccessors.ensureFieldAccessorsInitialized(Post.class, Post.EnvelopeBuilder.class);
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
            // No required fields exist, so the first check always settles on true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public PayloadOrBuilder getDetailOrBuilder() {
            return this.getDetail();
        }

        @Override
        public Post getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Payload getAuthor() {
            Payload author = this.author;
            // Never returns null; an unset author reads as the default Payload. Use hasAuthor to
            // tell unset from default.
            return author == null ? Payload.getDefaultInstance() : author;
        }

        @Override
        public int getKindValue() {
            return this.kind;
        }

        @Override
        public EnvelopeBuilder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder and skips the
            // merge.
            return this == DEFAULT_INSTANCE ? new EnvelopeBuilder() : new EnvelopeBuilder().mergeRecord(this);
        }

        /**
         * Fields are written in ascending number order, and only when they differ from their
         * default value. An all-default Post therefore serializes to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.author != null) {
                output.writeMessage(1, this.getAuthor());
            }

            if (this.detail != null) {
                output.writeMessage(2, this.getDetail());
            }

            // Kind is left out when it equals TIPS's number. The constructors, clearKind and
            // mergeRecord all use 0 as the unset kind, so the two agree only while TIPS is
            // numbered 0.
            if (this.kind != BodyKind.TIPS.getNumber()) {
                output.writeEnum(3, this.kind);
            }

            // An empty body is not written; a reader gets ByteString.EMPTY back from the default
            // constructor.
            if (!this.body.isEmpty()) {
                output.writeBytes(4, this.body);
            }

            // Written as a plain varint, so a negative time takes ten bytes on the wire.
            if (this.createTime != 0L) {
                output.writeInt64(5, this.createTime);
            }

            if (this.id != 0L) {
                output.writeInt64(6, this.id);
            }
        }

        private Post(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every scalar to its default. This serves both DEFAULT_INSTANCE and the starting
         * state of the parsing constructor.
         */
        private Post() {
            this.kind = 0;
            this.body = ByteString.EMPTY;
            this.createTime = 0L;
            this.id = 0L;
        }

        /**
         * Reads fields in any order. For a repeated scalar field the last one wins; a repeated
         * message field is merged into the earlier value.
         */
        private Post(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while (true) {
                    while (!done) {
                        int tag;
                        Payload.TargetBuilder subBuilder_;
                        // readTag returns 0 at the end of input, which ends the loop.
                        if ((tag = input.readTag()) != 0) {
                            // A tag is (field number << 3) | wire type. For example, 10 = 1<<3|2
                            // (author, length-delimited), 24 = 3<<3|0 (kind, varint), 48 = 6<<3|0
                            // (id, varint).
                            if (tag == 10) {
                                // field 1: author, merged into any value read before
                                subBuilder_ = null;
                                if (this.author != null) {
                                    subBuilder_ = this.author.toBuilder();
                                }

                                this.author = input.readMessage(Payload.parser(), extensionRegistry);
                                if (subBuilder_ != null) {
                                    subBuilder_.mergeFrom(this.author);
                                    this.author = subBuilder_.buildPartial();
                                }
                            } else if (tag == 18) {
                                // field 2: detail, merged into any value read before
                                subBuilder_ = null;
                                if (this.detail != null) {
                                    subBuilder_ = this.detail.toBuilder();
                                }

                                this.detail = input.readMessage(Payload.parser(), extensionRegistry);
                                if (subBuilder_ != null) {
                                    subBuilder_.mergeFrom(this.detail);
                                    this.detail = subBuilder_.buildPartial();
                                }
                            } else if (tag == 24) {
                                // Any int is kept, including numbers with no BodyKind, so it
                                // survives a round trip unchanged.
                                this.kind = input.readEnum();
                            } else if (tag == 34) {
                                this.body = input.readBytes();
                            } else if (tag == 40) {
                                this.createTime = input.readInt64();
                            } else if (tag == 48) {
                                this.id = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    }

                    // The outer loop runs only once; it exits here after the inner loop finishes.
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields decoded so far, so EnvelopeBuilder.mergeFrom can keep them
                // before it rethrows.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped the same way, so callers only see
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Builder for Post. Each message field lives in exactly one of two places: the plain value
         * (author/detail) or, once a nested builder has been asked for, the SingleFieldBuilderV3.
         * The plain value is nulled at that point.
         */
        public static final class EnvelopeBuilder
                extends GeneratedMessageV3.Builder<EnvelopeBuilder>
                implements PostProtoOrBuilder {

            private SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> detailBuilder;
            private long id;
            private long createTime;
            private SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> authorBuilder;
            private Payload author;
            private Payload detail;
            private int kind;
            private ByteString body;

            private SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> getAuthorFieldBuilder() {
                if (this.authorBuilder == null) {
                    // Seeds the nested builder with the current value, or with the default if
                    // unset. The builder is clean only if this one is.
                    this.authorBuilder = new SingleFieldBuilderV3<>(getAuthor(), getParentForChildren(), isClean());
                    this.author = null;
                }
                return this.authorBuilder;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.postDescriptor;
            }

            private SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> getDetailFieldBuilder() {
                if (this.detailBuilder == null) {
                    this.detailBuilder = new SingleFieldBuilderV3<>(getDetail(), getParentForChildren(), isClean());
                    this.detail = null;
                }
                return this.detailBuilder;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // Field builders are created on first use.
                }
            }

            @Override
            public boolean hasAuthor() {
                // Both holders must be checked, because after getAuthorFieldBuilder the plain
                // field is null even when a value is set.
                return this.authorBuilder != null || this.author != null;
            }

            @Override
            public EnvelopeBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public EnvelopeBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public EnvelopeBuilder clearId() {
                this.id = 0L;
                onChanged();
                return this;
            }

            /**
             * Only a named BodyKind is accepted here; setKindValue takes raw numbers.
             */
            public EnvelopeBuilder setKind(BodyKind value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.kind = value.getNumber();
                onChanged();
                return this;
            }

            public EnvelopeBuilder setDetail(Payload value) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 == null) {
                    // A null value is rejected only on this path. With a nested builder, the null
                    // goes to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.detail = value;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            @Override
            public boolean hasDetail() {
                return this.detailBuilder != null || this.detail != null;
            }

            @Override
            public BodyKind getKind() {
                // Numbers unknown to BodyKind read as UNRECOGNIZED, while getKindValue still
                // returns the raw number.
                BodyKind result = BodyKind.forNumber(this.kind);
                return result == null ? BodyKind.UNRECOGNIZED : result;
            }

            /**
             * Switches author to nested-builder mode for good, until clearAuthor or clear drops
             * the builder. Later edits to the returned builder show up in this one.
             */
            public Payload.TargetBuilder getAuthorBuilder() {
                onChanged();
                return getAuthorFieldBuilder().getBuilder();
            }

            @Override
            public EnvelopeBuilder clone() {
                return super.clone();
            }

            public EnvelopeBuilder setId(long value) {
                this.id = value;
                onChanged();
                return this;
            }

            /**
             * Takes any int without a check.
             */
            public EnvelopeBuilder setKindValue(int value) {
                this.kind = value;
                onChanged();
                return this;
            }

            @Override
            public Payload getDetail() {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 == null) {
                    Payload detail_ = this.detail;
                    return detail_ == null ? Payload.getDefaultInstance() : detail_;
                } else {
                    return singleFieldBuilderV3.getMessage();
                }
            }

            public EnvelopeBuilder setAuthor(Payload value) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.author = value;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public EnvelopeBuilder clearAuthor() {
                if (this.authorBuilder == null) {
                    this.author = null;
                    onChanged();
                } else {
                    // In builder mode both holders are dropped, so hasAuthor turns false.
                    this.author = null;
                    this.authorBuilder = null;
                }
                return this;
            }

            @Override
            public ByteString getBody() {
                return this.body;
            }

            @Override
            public long getCreateTime() {
                return this.createTime;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PostProto.postDescriptor;
            }

            @Override
            public long getId() {
                return this.id;
            }

            @Override
            public Post getDefaultInstanceForType() {
                return Post.getDefaultInstance();
            }

            @Override
            public Post buildPartial() {
                // Scalars are copied after the messages. body is shared, which is fine because
                // ByteString is immutable.
                Post result = new Post(this);
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    result.author = this.author;
                } else {
                    result.author = singleFieldBuilderV3.build();
                }
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV32 = this.detailBuilder;
                if (singleFieldBuilderV32 == null) {
                    result.detail = this.detail;
                } else {
                    result.detail = singleFieldBuilderV32.build();
                }
                result.kind = this.kind;
                result.body = this.body;
                result.createTime = this.createTime;
                result.id = this.id;
                onBuilt();
                return result;
            }

            public EnvelopeBuilder clearCreateTime() {
                this.createTime = 0L;
                onChanged();
                return this;
            }

            public EnvelopeBuilder clearBody() {
                // Resets to the default instance's body, which is ByteString.EMPTY.
                this.body = Post.getDefaultInstance().getBody();
                onChanged();
                return this;
            }

            public EnvelopeBuilder clearKind() {
                this.kind = 0;
                onChanged();
                return this;
            }

            @Override
            public EnvelopeBuilder setField(Descriptors.FieldDescriptor field, Object newValue) {
                return super.setField(field, newValue);
            }

            @Override
            public PayloadOrBuilder getAuthorOrBuilder() {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                } else {
                    Payload author_ = this.author;
                    return author_ == null ? Payload.getDefaultInstance() : author_;
                }
            }

            public Payload.TargetBuilder getDetailBuilder() {
                onChanged();
                return getDetailFieldBuilder().getBuilder();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PostProto.messageFieldAccessors.ensureFieldAccessorsInitialized(Post.class, Post.EnvelopeBuilder.class);
            }

            public EnvelopeBuilder mergeDetail(Payload value) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 == null) {
                    Payload detail_ = this.detail;
                    if (detail_ != null) {
                        // Merges field by field into the existing value. With no existing value,
                        // the argument is taken as it is.
                        this.detail = Payload.newBuilderFrom(detail_).mergeFrom(value).buildPartial();
                    } else {
                        this.detail = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            @Override
            public EnvelopeBuilder clear() {
                super.clear();
                // Both holders are reset, so a stale nested builder cannot reappear through
                // getDetail or buildPartial.
                if (this.authorBuilder == null) {
                    this.author = null;
                } else {
                    this.author = null;
                    this.authorBuilder = null;
                }
                if (this.detailBuilder == null) {
                    this.detail = null;
                } else {
                    this.detail = null;
                    this.detailBuilder = null;
                }
                this.kind = 0;
                this.body = ByteString.EMPTY;
                this.createTime = 0L;
                this.id = 0L;
                return this;
            }

            @Override
            public PayloadOrBuilder getDetailOrBuilder() {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                } else {
                    Payload detail_ = this.detail;
                    return detail_ == null ? Payload.getDefaultInstance() : detail_;
                }
            }

            /**
             * Stores a built snapshot; later changes to builderForValue do not reach this builder.
             */
            public EnvelopeBuilder setDetailFromBuilder(Payload.TargetBuilder builderForValue) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 == null) {
                    this.detail = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            @Override
            public EnvelopeBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public EnvelopeBuilder mergeAuthor(Payload value) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    Payload author_ = this.author;
                    if (author_ != null) {
                        this.author = Payload.newBuilderFrom(author_).mergeFrom(value).buildPartial();
                    } else {
                        this.author = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            @Override
            public Post build() {
                final Post result = buildPartial();
                // isInitialized always returns true for Post, so this never throws.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EnvelopeBuilder mergeFrom(final Message other) {
                // A Post merges directly; any other message goes through the reflective merge in
                // the superclass.
                if (other instanceof Post) {
                    return mergeRecord((Post) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Payload getAuthor() {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    Payload author_ = this.author;
                    return author_ == null ? Payload.getDefaultInstance() : author_;
                } else {
                    return singleFieldBuilderV3.getMessage();
                }
            }

            public EnvelopeBuilder setAuthorFromBuilder(Payload.TargetBuilder builderForValue) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    this.author = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            @Override
            public EnvelopeBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Post post = null;
                Post parsedMessage = null;
                try {
                    // parsePartialFrom may fail after reading some fields. The finally block
                    // merges them before the exception leaves.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    // unwrapIOException restores the underlying IOException if there was one, so
                    // callers see the original I/O failure.
                    post = (Post) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Merge in the portion of the message that was successfully decoded
                    if (post != null) {
                        // If exception, post might have some decoded data.
                        mergeRecord(post);
                    }
                    if (parsedMessage != null) {
                        mergeRecord(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public EnvelopeBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public int getKindValue() {
                return this.kind;
            }

            public EnvelopeBuilder setBody(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.body = value;
                    onChanged();
                    return this;
                }
            }

            public EnvelopeBuilder setCreateTime(long value) {
                this.createTime = value;
                onChanged();
                return this;
            }

            public EnvelopeBuilder mergeRecord(final Post other) {
                // The default instance has nothing to merge. The check is by reference, so other
                // all-default instances go through the field checks instead.
                if (other == Post.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthor()) {
                    mergeAuthor(other.getAuthor());
                }
                if (other.hasDetail()) {
                    mergeDetail(other.getDetail());
                }
                // These are proto3 merge rules: zero or empty scalars in other never overwrite
                // values already set here. Messages merge instead of replacing.
                if (other.kind != 0) {
                    setKindValue(other.getKindValue());
                }
                // Compared by reference. An empty body from another instance is still copied,
                // which leaves body empty.
                if (other.getBody() != ByteString.EMPTY) {
                    setBody(other.getBody());
                }
                if (other.getCreateTime() != 0L) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.getId() != 0L) {
                    setId(other.getId());
                }
                // Called even when nothing changed, so a parent builder is always told.
                onChanged();
                return this;
            }

            public EnvelopeBuilder clearDetail() {
                if (this.detailBuilder == null) {
                    this.detail = null;
                    onChanged();
                } else {
                    this.detail = null;
                    this.detailBuilder = null;
                }
                return this;
            }

            private EnvelopeBuilder() {
                this.author = this.detail = null;
                this.kind = 0;
                this.body = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            /**
             * With a parent, onChanged passes changes up to the enclosing builder.
             */
            private EnvelopeBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.author = this.detail = null;
                this.kind = 0;
                this.body = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            /**
             * Dropped on purpose; this message never stores unknown fields.
             */
            @Override
            public final EnvelopeBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Also a no-op, which keeps the builder in line with getUnknownFields always being
             * empty.
             */
            @Override
            public final EnvelopeBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

}
