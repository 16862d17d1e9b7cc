package quavivan;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class PostProto {
    private static final Descriptors.Descriptor messageDescriptor;
    private static final Descriptors.Descriptor rewardBodyDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;

    public interface PostProtoOrBuilder extends
            MessageOrBuilder {
        boolean hasBody();

        boolean hasHeader();

        Post.Status getStatus();

        Post.Payload getDetail();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.Author getAuthor();

        Post.Author getMetaOrBuilder();

        Post.Payload getPayload();

        int getCount();
    }

    public static final class Post extends GeneratedMessageV3 implements
            PostProtoOrBuilder {
        public static final int CREATE_TIME_FIELD_NUMBER = 6;
        public static final int AUTHOR_FIELD_NUMBER = 5;
        public static final int DETAIL_FIELD_NUMBER = 2;
        private static final Post DEFAULT_INSTANCE;
        private static final Parser<Post> PARSER;

        static {
            // The default instance is built with all fields at their defaults and is shared.
            // toBuilder and mergeReward compare against it by identity.
            DEFAULT_INSTANCE = new Post();
            // The parser creates each message through the stream-reading constructor.
            PARSER = new AbstractParser<Post>() {
                @Override
                public Post parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Post(input, extensionRegistry);
                }
            };
        }

        private  Payload detail_;

        public interface PostOrBuilder extends
                MessageOrBuilder {
            boolean hasDetail();

            Item.State getState();

            ByteString getBodyBytes();

            long getCreateTime();

            int getId();

            java.lang.String getTitle();

            ByteString getTitleBytes();

            boolean hasTitle();

            Item.ImageOrBuilder getMeta();

            java.lang.String getBody();

            Item.Price getPrice();

            Item.HeaderBuilder getPrice2();
        }

        /**
         * An immutable message with id as field 1, title as field 2 and coins as field 3. Fields
         * at their defaults are omitted on the wire.
         */
        public static final class Reward extends GeneratedMessageV3 implements
                RewardOrBuilder {
            public static final int COINS_FIELD_NUMBER = 3;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int TITLE_FIELD_NUMBER = 2;
            private static final Reward DEFAULT_INSTANCE;
            private static final Parser<Reward> PARSER;

            static {
                DEFAULT_INSTANCE = new Post.Reward();
                PARSER = new AbstractParser<Reward>() {
                    @Override
                    public Reward parsePartialFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Reward(input, extensionRegistry);
                    }
                };
            }

            private int coins_;
            private int id_;
            /**
             * This holds either a String or a ByteString. The getters convert on demand and cache
             * the result here. Volatile makes a cached conversion written by one thread visible to
             * other threads.
             */
            private volatile java.lang.Object title_;
            private static final long serialVersionUID = 0L;
            private byte memoizedIsInitialized = -1;

            private Reward(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Sets the proto defaults. The stream constructor calls this first so fields absent
             * from the input keep these values.
             */
            private Reward() {
                id_ = 0;
                title_ = "";
                coins_ = 0;
            }

            private Reward(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();

                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is (field number << 3) | wire type: 8 is field 1 as a varint,
                        // 18 is field 2 as length-delimited bytes, and 24 is field 3 as a varint.
                        // A tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                id_ = input.readInt32();
                                break;
                            case 18:
                                // readStringRequireUtf8 rejects a title whose bytes are not valid
                                // UTF-8, so after a successful parse title_ always holds a String.
                                java.lang.String s = input.readStringRequireUtf8();

                                title_ = s;
                                break;
                            case 24:
                                coins_ = input.readInt32();
                                break;
                            default:
                                // Unrecognised fields are skipped and their contents dropped.
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly filled message lets a builder's mergeFrom keep whatever
                    // fields were read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(this);
                } finally {
                    // This runs on both success and failure, so even a partial message is finished
                    // off before anyone sees it.
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return rewardBodyDescriptor;
            }

            /**
             * Malformed input throws InvalidProtocolBufferException rather than returning a
             * partial Reward.
             */
            public static Reward parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Reward parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data,
                        extensionRegistry);
            }

            public static Reward parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Reward parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data,
                        extensionRegistry);
            }

            /**
             * Stream read errors surface as IOException, and malformed data as
             * InvalidProtocolBufferException.
             */
            public static Reward parseFrom(
                    InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Reward parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input,
                                extensionRegistry);
            }

            /**
             * Reads a varint length prefix, then exactly that many bytes. Returns null if the
             * stream is already at its end.
             */
            public static Reward parseDelimitedFrom(
                    InputStream input)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Reward
            parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Reward parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Reward parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input,
                                extensionRegistry);
            }

            /**
             * Each call returns a new, independent builder.
             */
            public static RewardBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static RewardBuilder newBuilder(
                    Reward prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeReward(prototype);
            }

            public static Reward getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Reward> parser() {
                return PARSER;
            }

            @Override
            public int getId2() {
                return this.id_;
            }

            @Override
            public java.lang.String getTitle() {
                // A title left as bytes is decoded once, and the String replaces the bytes so
                // later calls skip the decoding.
                Object ref = this.title_;
                if (ref instanceof java.lang.String)
                    return (java.lang.String) ref;

                java.lang.String s = ((ByteString) ref).toStringUtf8();

                this.title_ = s;
                return s;
            }

            @Override
            public ByteString getTitleBytes() {
                java.lang.Object ref = this.title_;
                if (ref instanceof java.lang.String) {

                    // Encoding is cached the same way, so writeTo and getSerializedSize encode the
                    // title only once between them.
                    ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);

                    this.title_ = b;
                    return b;
                } else {

                    return (ByteString) ref;
                }
            }

            @Override
            public int getCoins() {
                return this.coins_;
            }

            @Override
            public final boolean isInitialized() {
                // The memo uses -1 for unknown, 1 for true and 0 for false. Reward has no required
                // fields, so the first check stores 1.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Fields at their default (0 or empty) are not written. A parsed Reward therefore
                // cannot tell a zero id from one that was never set.
                if (this.id_ != 0) {
                    output.writeInt32(1, this.id_);
                }
                // Calling getTitleBytes here also caches title_ in encoded form before writeString
                // reads it.
                if (!getTitleBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.title_);
                }
                if (this.coins_ != 0) {
                    output.writeInt32(3, this.coins_);
                }

            }

            @Override
            public int getSerializedSize() {
                // The value -1 means the size is not yet computed. The message is immutable, so
                // the first result is cached for good.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (this.id_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, this.id_);
                }
                if (!getTitleBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.title_);
                }
                if (this.coins_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(3, this.coins_);
                }
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                // Any other Message type goes to the generic comparison in the superclass.
                if (!(obj instanceof Reward)) {
                    return super.equals(obj);
                }
                Reward other = (Reward) obj;

                boolean result = true;
                result = result && (getId2()
                        == other.getId2());
                // Titles are compared as decoded Strings, so one held as bytes and one held as a
                // String still compare equal.
                result = result && getTitle()
                        .equals(other.getTitle());
                result = result && (getCoins()
                        == other.getCoins());
                return result;
            }

            @Override
            public int hashCode() {
                // Zero marks the hash as uncomputed. A hash that happens to come out as 0 is
                // recomputed on every call.
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptorForType().hashCode();
                // Mixing in each field number makes equal values in different fields hash
                // differently. For example, id 5 with coins 0 does not collide with id 0 with
                // coins 5.
                hash = (37 * hash) + ID_FIELD_NUMBER;
                hash = (53 * hash) + getId2();
                hash = (37 * hash) + TITLE_FIELD_NUMBER;
                hash = (53 * hash) + getTitle().hashCode();
                hash = (37 * hash) + COINS_FIELD_NUMBER;
                hash = (53 * hash) + getCoins();
                hash = (29 * hash) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public RewardBuilder toBuilder() {
                // The default instance holds only defaults, so a fresh builder already matches it
                // and no merge is needed.
                return (this == DEFAULT_INSTANCE)
                        ? new RewardBuilder()
                        : (new RewardBuilder()).mergeReward(this);
            }

            @Override
            protected RewardBuilder newBuilderForType(BuilderParent parent) {
                return new RewardBuilder(parent);
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Reflective access through setField, clearField and similar calls goes through
                // this table, which is bound to Reward and RewardBuilder on first use.
                return fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Reward.class, RewardBuilder.class);
            }

            @Override
            public Reward getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public RewardBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public Parser<Reward> getParserForType() {
                return PARSER;
            }

            /**
             * A mutable builder for Reward. Every setter calls onChanged so a parent builder, if
             * any, sees the change.
             */
            public static final class RewardBuilder extends
                    GeneratedMessageV3.Builder<RewardBuilder> implements
                    RewardOrBuilder {

                public static final Descriptors.Descriptor getDescriptor() {
                    return rewardBodyDescriptor;
                }

                private int coins_;
                private int id_;
                private Object title_ = "";

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return fieldAccessorTable
                            .ensureFieldAccessorsInitialized(Reward.class, RewardBuilder.class);
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders);
                }

                @Override
                public RewardBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Reward buildPartial() {
                    // The title reference is shared with the new message. Both possible forms are
                    // immutable, so later builder changes do not reach it.
                    Reward result = new Reward(this);
                    result.id_ = this.id_;
                    result.title_ = this.title_;
                    result.coins_ = this.coins_;
                    onBuilt();
                    return result;
                }

                @Override
                public RewardBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public RewardBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public RewardBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public RewardBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public final RewardBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public RewardBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    // Whether parsing succeeds or fails, whatever was read is merged into this
                    // builder. On failure the exception is rethrown afterwards.
                    Reward parsedMessage = null;
                    try {
                        parsedMessage = (Reward) PARSER.parsePartialFrom(input,
                                extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Reward) e.getUnfinishedMessage();
                        // If the failure wraps an underlying IOException, that exception is
                        // rethrown in place of the protocol error.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeReward(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public int getId2() {
                    return this.id_;
                }

                public RewardBuilder setId(int value) {

                    this.id_ = value;
                    onChanged();
                    return this;
                }

                public RewardBuilder clearId() {

                    this.id_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public java.lang.String getTitle() {
                    java.lang.Object ref = this.title_;
                    if (!(ref instanceof java.lang.String)) {
                        java.lang.String s = ((ByteString) ref).toStringUtf8();

                        this.title_ = s;
                        return s;
                    } else {
                        return (java.lang.String) ref;
                    }
                }

                public RewardBuilder setTitle(
                        java.lang.String value) {
                    // A null title is rejected with NullPointerException. Use clearTitle to reset
                    // it.
                    Objects.requireNonNull(value);

                    this.title_ = value;
                    onChanged();
                    return this;
                }

                public RewardBuilder clearTitle() {

                    // The default instance's title is the empty string.
                    this.title_ = getDefaultInstance().getTitle();
                    onChanged();
                    return this;
                }

                @Override
                public ByteString getTitleBytes() {
                    Object ref = this.title_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((java.lang.String) ref);

                        this.title_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public RewardBuilder setTitleBytes(
                        ByteString value) {
                    Objects.requireNonNull(value);
                    // Bytes that are not valid UTF-8 are rejected here, which keeps getTitle's
                    // decoding lossless.
                    checkByteStringIsUtf8(value);

                    this.title_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public int getCoins() {
                    return this.coins_;
                }

                public RewardBuilder setCoins(int value) {

                    this.coins_ = value;
                    onChanged();
                    return this;
                }

                public RewardBuilder clearCoins() {

                    this.coins_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public RewardBuilder mergeFrom(final Message other) {
                    if (other instanceof Reward) {
                        return mergeReward((Reward) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public RewardBuilder mergeReward(Reward other) {
                    // Merging the shared default instance would change nothing, so it returns at
                    // once.
                    if (other == Reward.getDefaultInstance()) return this;
                    // Only non-default fields are copied. A zero id, empty title or zero coins in
                    // other never overwrites a value already set here.
                    if (other.getId2() != 0) {
                        setId(other.getId2());
                    }
                    if (!other.getTitle().isEmpty()) {
                        // The stored form (String or ByteString) is shared as is. Both forms are
                        // immutable.
                        this.title_ = other.title_;
                        onChanged();
                    }
                    if (other.getCoins() != 0) {
                        setCoins(other.getCoins());
                    }
                    onChanged();

                    return this;
                }

                @Override
                public Reward build() {
                    Reward result = buildPartial();
                    // Reward.isInitialized always returns true, so build returns the same result
                    // as buildPartial.
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public RewardBuilder clone() {
                    return super.clone();
                }

                @Override
                public RewardBuilder clear() {
                    // Resets every field to its proto default: id 0, empty title, coins 0.
                    super.clear();
                    this.id_ = 0;

                    this.title_ = "";

                    this.coins_ = 0;

                    return this;
                }

                @Override
                public Reward getDefaultInstanceForType() {
                    return Reward.getDefaultInstance();
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return rewardBodyDescriptor;
                }

                private RewardBuilder() {
                    maybeForceBuilderInitialization();
                }

                private RewardBuilder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                @Override
                public final RewardBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        /**
         * A read-only view implemented by both Reward and RewardBuilder, so readers can accept
         * either.
         */
        public interface RewardOrBuilder extends
                MessageOrBuilder {
            ByteString getTitleBytes();

            int getCoins();

            int getId2();

            String getTitle();
        }
    }
}
