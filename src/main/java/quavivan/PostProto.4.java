package quavivan;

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

public final class PostProto {

    private static final Descriptors.Descriptor itemDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;

    public interface PostProtoOrBuilder extends MessageOrBuilder {
        boolean hasDetail();

        boolean hasHeader();

        Post.Status getStatus();

        Post.Payload getDetail();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.MetaOrBuilder getAuthor();

        Post.MetaOrBuilder getMetaOrBuilder();

        Post.Payload getContent();

        int getCount();
    }

    public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {

        // Field numbers of this message.
        public static final int FOURTH_FIELD_NUMBER = 4;
        public static final int THIRD_FIELD_NUMBER = 3;
        public static final int FIFTH_FIELD_NUMBER = 5;

        public interface PostOrBuilder extends MessageOrBuilder {
            boolean hasImage();

            Item.DetailState getState();

            ByteString getSummaryBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasTitle();

            Item.ImageOrBuilder getMeta();

            String getSubtitle();

            Item.PriceOrBuilder getPrice();

            Item.HeaderBuilder getHeader();
        }

        public interface MetaOrBuilder extends MessageOrBuilder {
            int getId();

            Payload.Kind getKind();

            int getKindValue();
        }

        public interface ExtrasOrBuilder extends MessageOrBuilder {
            int getUserId();
        }

        /**
         * Message with a single int32 field, user_id, numbered 1. Its default value is 0, and 0 is
         * never put on the wire.
         */
        public static final class Extras extends GeneratedMessageV3 implements ExtrasOrBuilder {

            public static final int USER_ID_FIELD_NUMBER = 1;

            private static final long serialVersionUID = 0L;

            /**
             * Extras and its builder both report the descriptor held in the static itemDescriptor.
             */
            public static Descriptors.Descriptor getDescriptor() {
                return itemDescriptor;
            }

            public static Extras getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Extras parseFromBytes(
                    byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Extras parseFromStreamWithRegistry(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Extras parseFromInputStream(
                    InputStream input
            ) throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Extras parseFromWithRegistry(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Parser<Extras> parser() {
                return PARSER;
            }

            public static Extras parseFromCodedStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Extras parseFromBytesWithRegistry(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * toBuilder on the default instance always yields a new empty builder, so callers
             * never share builder state.
             */
            public static PostMetaBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Extras parseDelimitedFrom(
                    InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static Extras parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Extras parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Extras parseDelimitedFromWithRegistry(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Starts from an empty builder and copies the prototype's userId only when it is
             * nonzero.
             */
            public static PostMetaBuilder newBuilderFrom(Extras prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeExtras(prototype);
            }

            private Extras(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Extras() {
                userId_ = 0;
            }

            @Override
            public Parser<Extras> getParserForType() {
                return PARSER;
            }

            private static final Parser<Extras> PARSER;

            static {
                // PARSER must be assigned before DEFAULT_INSTANCE. Both are set in this one static
                // block, so every static factory can rely on both being ready.
                PARSER =
                        new AbstractParser<Extras>() {
                            @Override
                            public Extras parsePartialFrom(
                                    CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry
                            )
                                    throws InvalidProtocolBufferException {
                                return new Extras(input, extensionRegistry);
                            }
                        };
                DEFAULT_INSTANCE = new Extras();
            }

            private static final Extras DEFAULT_INSTANCE;

            /**
             * Cache for isInitialized, where -1 means not yet checked and 1 means initialized.
             * With no required fields the check always ends at 1.
             */
            private byte memoizedIsInitialized = -1;

            private int userId_;

            @Override
            public int getUserId() {
                return userId_;
            }

            @Override
            public PostMetaBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Extras getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final class PostMetaBuilder extends
                    GeneratedMessageV3.Builder<PostMetaBuilder> implements ExtrasOrBuilder {
                private int userId_;

                public static Descriptors.Descriptor getDescriptor() {
                    return itemDescriptor;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return itemDescriptor;
                }

                /**
                 * The accessor table is filled lazily on first reflective use, keyed by the
                 * message and builder classes.
                 */
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Extras.class, PostMetaBuilder.class);
                }

                @Override
                public PostMetaBuilder clone() {
                    return super.clone();
                }

                @Override
                public Extras getDefaultInstanceForType() {
                    return Extras.getDefaultInstance();
                }

                /**
                 * Unknown fields passed in here are dropped and this builder is returned
                 * unchanged. mergeUnknownFields does the same, and getUnknownFields always returns
                 * the empty set.
                 */
                @Override
                public final PostMetaBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public PostMetaBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public PostMetaBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public PostMetaBuilder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index,
                        Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                /**
                 * Copies the builder's userId into a new message. The builder stays usable
                 * afterwards, and later changes to it do not affect the returned message.
                 */
                @Override
                public Extras buildPartial() {
                    Extras result = new Extras(this);
                    result.userId_ = userId_;
                    onBuilt();
                    return result;
                }

                private PostMetaBuilder() {
                    maybeForceBuilderInitialization();
                }

                private PostMetaBuilder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public PostMetaBuilder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public PostMetaBuilder clear() {
                    super.clear();
                    userId_ = 0;
                    return this;
                }

                @Override
                public final PostMetaBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public PostMetaBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                /**
                 * isInitialized always returns true, so build never throws here and returns the
                 * same result as buildPartial.
                 */
                @Override
                public Extras build() {
                    Extras result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Another Extras is merged field by field. Any other message type goes through the
                 * superclass's reflective merge, which matches fields by descriptor.
                 */
                @Override
                public PostMetaBuilder mergeFrom(Message other) {
                    if (other instanceof Extras) {
                        return mergeExtras((Extras) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public PostMetaBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry
                ) throws IOException {
                    Extras parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error the fields read so far are taken from the exception.
                        // The finally block merges them into this builder before the exception
                        // reaches the caller.
                        parsedMessage = (Extras) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeExtras(parsedMessage);
                        }
                    }
                    return this;
                }

                public PostMetaBuilder mergeExtras(Extras other) {
                    // Merging the shared default instance is a no-op. It returns early without
                    // calling onChanged.
                    if (other == Extras.getDefaultInstance()) return this;
                    // Zero counts as unset. Merging a message whose userId is 0 leaves the
                    // builder's current value alone, so a merge can never reset userId to 0. Use
                    // clearUserId for that.
                    if (other.getUserId() != 0) {
                        setUserId(other.getUserId());
                    }
                    onChanged();
                    return this;
                }

                @Override
                public int getUserId() {
                    return userId_;
                }

                /**
                 * Any int is accepted, including 0 and negative values. A value of 0 behaves the
                 * same as an unset field when serialized or merged.
                 */
                public PostMetaBuilder setUserId(int value) {
                    userId_ = value;
                    onChanged();
                    return this;
                }

                public PostMetaBuilder clearUserId() {
                    userId_ = 0;
                    onChanged();
                    return this;
                }
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Extras.class, PostMetaBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public PostMetaBuilder toBuilder() {
                // The default instance gets a fresh empty builder with nothing to merge. Any other
                // instance is copied in through mergeExtras, which copies only a nonzero userId.
                return this == DEFAULT_INSTANCE
                        ? new PostMetaBuilder() : (new PostMetaBuilder()).mergeExtras(this);
            }

            @Override
            protected PostMetaBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new PostMetaBuilder(parent);
            }

            private Extras(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry
            ) throws InvalidProtocolBufferException {
                this();
                int tag = 0;
                boolean done = false;
                try {
                    while (!done) {
                        tag = input.readTag();
                        // readTag returns 0 only at the end of input, so a tag of 0 ends the loop
                        // normally.
                        if (tag == 0)
                            done = true;
                        else {
                            // Tag 8 is field 1 with wire type 0 (varint), since (1 << 3) | 0 = 8.
                            // A user_id sent with any other wire type does not match and is
                            // skipped as unknown. If field 1 appears more than once, the last
                            // value wins.
                            if (tag == 8) {
                                userId_ = input.readInt32();
                                continue;
                            }
                            // skipField returns false on an end-group tag, which also stops
                            // parsing. Unknown fields are read past and not kept anywhere.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so that
                    // PostMetaBuilder.mergeFrom can still merge what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    // Plain I/O errors are wrapped so callers see a single exception type, which
                    // carries the partial message the same way.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            @Override
            public void writeTo(
                    CodedOutputStream output)
                    throws java.io.IOException {
                // A zero userId is not written, so the default instance serializes to zero bytes.
                // The size check below must use the same condition, or the memoized size will not
                // match the written bytes.
                if (userId_ != 0) {
                    output.writeInt32(1, userId_);
                }
            }

            @Override
            public int getSerializedSize() {
                // A memoizedSize of -1 means the size has not been computed yet. This is safe to
                // cache because the message cannot change after build.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                // Example sizes: userId 150 takes 1 tag byte plus 2 varint bytes, 3 in total. A
                // negative int32 is sign-extended to a 10-byte varint, so userId -1 takes 11
                // bytes.
                if (userId_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, userId_);
                }
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(
                    final Object obj) {
                if (obj == this) {
                    return true;
                }
                // Any object that is not an Extras falls back to the superclass comparison. Two
                // Extras are equal exactly when their userId values match.
                if (!(obj instanceof Extras)) {
                    return super.equals(obj);
                }
                Extras other = (Extras) obj;

                if (getUserId()
                        != other.getUserId()) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Zero marks the hash as not yet computed. A hash that happens to come out as 0 is
                // recomputed on every call.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                // The descriptor and the field number are mixed in, so messages of different types
                // with equal values rarely share a hash.
                hash = (19 * hash) + getDescriptorForType().hashCode();
                hash = (37 * hash) + USER_ID_FIELD_NUMBER;
                hash = (53 * hash) + getUserId();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }
    }
}
