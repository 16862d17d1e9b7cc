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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class PostProto {
    private static final Descriptors.Descriptor postDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessors;
    private static final Descriptors.Descriptor targetDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable kindFieldAccessorTable;
    private static final Descriptors.Descriptor contentDescriptor;
    private static final Descriptors.Descriptor itemDescriptor;
    private static final Descriptors.Descriptor authorDescriptor;

    public interface PostProtoOrBuilder extends MessageOrBuilder {
        boolean hasAuthor();

        boolean hasDetail();

        Post.Type getType();

        Post.Payload getAuthor();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.PayloadOrBuilder getAuthorOrBuilder();

        Post.PayloadOrBuilder getDetailOrBuilder();

        Post.Payload getDetail();

        int getTypeValue();
    }

    public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {
        public interface ArticleOrBuilder extends MessageOrBuilder {
            boolean hasInfo();

            Article.ExtraOrBuilder getExtraOrBuilder();

            ByteString getContentBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasExtra();

            Article.InfoOrBuilder getInfoOrBuilder();

            String getContent();

            Article.Info getInfo();

            Article.Extra getExtra();
        }

        private static final Post DEFAULT_INSTANCE = new Post();

        /**
         * This message has two fields: kind (number 1, an enum) and id (number 2, an int32).
         */
        public static final class Payload extends GeneratedMessageV3 implements PayloadOrBuilder {
            public static final int KIND_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            public static final int ID_FIELD_NUMBER = 2;

            private static final Payload DEFAULT_INSTANCE = new Payload();

            public static Payload getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static final Parser<Payload> PARSER = new AbstractParser<Payload>() {
                @Override
                public Payload parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Payload(input, extensionRegistry);
                }
            };

            public static Parser<Payload> parser() {
                return PARSER;
            }

            private byte memoizedIsInitialized = -1;
            private int kind_;
            private int id_;

            @Override
            public int getId() {
                return id_;
            }

            @Override
            public Post.Payload.Kind getKind() {
                // forNumber returns null for any number other than 0 or 1. For example, 7 maps to
                // UNRECOGNIZED here, while getKindValue still returns 7.
                Post.Payload.Kind result = Post.Payload.Kind.valueOf(this.kind_);
                return result == null ? Post.Payload.Kind.UNRECOGNIZED : result;
            }

            @Override
            public int getKindValue() {
                return kind_;
            }

            private Payload(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // This sets both fields to 0 first, so any field absent from the input stays at
                // its default.
                this();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which ends the loop. Fields that
                        // never appeared keep the zeros set by this().
                        if (tag != 0) {
                            // Tags pack the field number and wire type as (number << 3) | type.
                            // Field 1 as a varint gives (1 << 3) | 0 = 8, and field 2 as a varint
                            // gives (2 << 3) | 0 = 16. Changing a field number or type means
                            // changing these constants as well.
                            if (tag == 8) {
                                // The raw enum number is stored even when Kind has no constant for
                                // it. getKind then reports UNRECOGNIZED, while getKindValue still
                                // returns the number.
                                this.kind_ = input.readEnum();
                                continue;
                            }
                            if (tag == 16) {
                                this.id_ = input.readInt32();
                                continue;
                            }
                            // Fields with other tags are skipped and not stored anywhere.
                            // skipField returns false on an end-group tag, which also stops
                            // parsing.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                } catch (InvalidProtocolBufferException iProtoBufCEx) {
                    // The partly filled message travels with the exception, so callers can recover
                    // the fields read before the failure.
                    throw iProtoBufCEx.setUnfinishedMessage(this);
                } catch (IOException iCEx) {
                    // Plain I/O errors are wrapped so that this constructor only ever throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(iCEx).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // The accessor table is filled lazily on first use and is tied to both the message
                // class and its builder class.
                return PostProto.kindFieldAccessorTable.ensureFieldAccessorsInitialized(Payload.class, TargetBuilder.class);
            }

            private Payload(Builder<?> builder) {
                super(builder);
            }

            private Payload() {
                this.kind_ = 0;
                this.id_ = 0;
            }

            @Override
            public TargetBuilder toBuilder() {
                // The default instance has all fields at zero, so a fresh builder is equivalent
                // and the merge is skipped.
                return this == DEFAULT_INSTANCE ? new TargetBuilder() : new TargetBuilder().mergeFrom(this);
            }
            @Override
            public TargetBuilder newBuilderForType() {
                return newBuilder();
            }

            public static TargetBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            protected TargetBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new TargetBuilder(parent);
            }

            public static final class TargetBuilder extends Builder<TargetBuilder> implements PayloadOrBuilder {
                public static final Descriptors.Descriptor getDescriptor(){
                    return PostProto.targetDescriptor;
                }

                private int kindValue_ = 0;
                private int id_;

                private TargetBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private TargetBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean flag = GeneratedMessageV3.alwaysUseFieldBuilders;
                }

                @Override
                public TargetBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public TargetBuilder clone() {
                    return super.clone();
                }

                public TargetBuilder setKindValue(int value) {
                    this.kindValue_ = value;
                    this.onChanged();
                    return this;
                }

                public TargetBuilder setKind(Post.Payload.Kind value) {
                    // Null is rejected before any state changes.
                    Objects.requireNonNull(value);
                    this.kindValue_ = value.getNumber();
                    this.onChanged();
                    return this;
                }

                public TargetBuilder mergeFrom(Post.Payload value) {
                    // Merging the default instance changes nothing, so it returns early without
                    // calling onChanged.
                    if (value == Post.Payload.getDefaultInstance()) {
                        return this;
                    }
                    // Only non-zero fields are copied, so a merge can never reset a field to 0.
                    // For example, a builder with id 5 merged with a source whose id is 0 keeps 5.
                    if (value.kind_ != 0) {
                        this.setKindValue(value.getKindValue());
                    }
                    if (value.getId() != 0) {
                        this.setId(value.getId());
                    }
                    this.onChanged();
                    return this;
                }

                @Override
                public TargetBuilder mergeFrom(Message other) {
                    if (other instanceof Post.Payload) {
                        return this.mergeFrom((Post.Payload)other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final TargetBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    // Unknown fields offered to this builder are dropped. It never holds any.
                    return this;
                }

                @Override
                public final TargetBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return targetDescriptor;
                }

                @Override
                public int getId() {
                    return id_;
                }

                @Override
                public Post.Payload.Kind getKind() {
                    Post.Payload.Kind result = Post.Payload.Kind.valueOf(this.kindValue_);
                    return result == null ? Post.Payload.Kind.UNRECOGNIZED : result;
                }
                @Override
                public int getKindValue() {
                    return kindValue_;
                }

                @Override
                public Post.Payload buildPartial() {
                    // Field values are copied into a new message. Later changes to the builder do
                    // not affect the returned message.
                    Post.Payload result = new Post.Payload(this);
                    result.kind_ = this.kindValue_;
                    result.id_ = this.id_;
                    this.onBuilt();
                    return result;
                }

                public TargetBuilder clearKind() {
                    this.kindValue_ = 0;
                    this.onChanged();
                    return this;
                }

                @Override
                public TargetBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public TargetBuilder clearId() {
                    this.id_ = 0;
                    this.onChanged();
                    return this;
                }

                public TargetBuilder setId(int value) {
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public TargetBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.kindFieldAccessorTable.ensureFieldAccessorsInitialized(Payload.class, TargetBuilder.class);
                }

                @Override
                public TargetBuilder clear() {
                    // Field values return to 0, the same values as the default instance.
                    super.clear();
                    this.kindValue_ = 0;
                    this.id_ = 0;
                    return this;
                }

                /**
                 * This is always true, so build never throws at the uninitialized check below.
                 */
                @Override
                public final boolean isInitialized() { return true; }
                @Override
                public Post.Payload getDefaultInstanceForType() { return Post.Payload.getDefaultInstance(); }
                @Override
                public Post.Payload build() {
                    Post.Payload result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }
                @Override
                public TargetBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public TargetBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public TargetBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Post.Payload parsedMessage = null;
                    try {
                        parsedMessage = (Post.Payload)Payload.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException iProtoBufCEx) {
                        // Fields read before the error are still merged in by the finally block.
                        // unwrapIOException then rethrows the underlying IOException if the
                        // failure was an I/O error and not malformed data.
                        parsedMessage = (Post.Payload)iProtoBufCEx.getUnfinishedMessage();
                        throw iProtoBufCEx.unwrapIOException();
                    } finally {
                        if (parsedMessage != null)
                            this.mergeFrom(parsedMessage);
                    }
                    return this;
                }
            }


            public static TargetBuilder newBuilder(Post.Payload prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public int hashCode() {
                // A hash of 0 means it has not been computed yet. A real hash that happens to be 0
                // is recomputed on every call.
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                // Each field mixes in 37 * hash + field number, then 53 * hash + value. Equal
                // kind_ and id_ therefore give equal hashes, which matches equals.
                int hash = 779;
                hash = hash + getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.kind_;
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getId();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Post.Payload)) {
                    // Objects that are not a Payload fall back to the superclass comparison.
                    return super.equals(obj);
                }
                Post.Payload other = (Payload) obj;
                boolean result = true;
                // Kinds are compared by raw number, so two different unrecognized numbers are not
                // equal even though both report UNRECOGNIZED.
                result = (result && this.kind_ == other.kind_);
                result = (result && this.getId() == other.getId());
                return result;
            }

            /**
             * These overloads all use the same parser. Malformed input throws
             * InvalidProtocolBufferException, and the stream variants surface plain I/O errors as
             * IOException.
             */
            public static Payload parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return Post.Payload.PARSER.parseFrom(data);
            }
            public static Payload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Post.Payload.PARSER.parseFrom(data, extensionRegistry);
            }
            public static Payload parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return Post.Payload.PARSER.parseFrom(data);
            }
            public static Payload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Post.Payload.PARSER.parseFrom(data, extensionRegistry);
            }
            public static Payload parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Post.Payload.PARSER, input);
            }
            public static Payload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Post.Payload.PARSER, input, extensionRegistry);
            }
            /**
             * The input starts with a varint length prefix, and only that many bytes are parsed as
             * one Payload.
             */
            public static Payload parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(Post.Payload.PARSER, input);
            }
            public static Payload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(Post.Payload.PARSER, input, extensionRegistry);
            }
            public static Payload parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Post.Payload.PARSER, input);
            }
            public static Payload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Post.Payload.PARSER, input, extensionRegistry);
            }



            @Override
            public final UnknownFieldSet getUnknownFields() {
                // Payload never keeps unknown fields, so this is always the shared empty set.
                return UnknownFieldSet.getDefaultInstance();
            }
            @Override
            public final boolean isInitialized() {
                // The memo byte uses -1 for not yet checked, 0 for false and 1 for true.
                final byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                // Payload has no required fields, so the result is always true once checked.
                this.memoizedIsInitialized = 1;
                return true;
            }
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Kind USER (0) and id 0 are never written, because a missing field reads back as
                // 0. getSerializedSize must test exactly the same conditions, or the computed size
                // and the written bytes disagree.
                if (kind_ != Post.Payload.Kind.USER.getNumber()) {
                    output.writeEnum(1, this.kind_);
                }
                if (this.id_ != 0) {
                    // int32 values are varint-encoded. A negative id is sign-extended and takes 10
                    // bytes, while 1 takes a single byte.
                    output.writeInt32(2, this.id_);
                }
            }
            @Override
            public int getSerializedSize() {
                // A cached size of -1 means it has not been computed yet. Caching is sound only
                // because a built message never changes.
                int serializedSize = this.memoizedSize;
                if (serializedSize != -1) {
                    return serializedSize;
                }
                serializedSize = 0;
                // This mirrors the conditions in writeTo. Both methods must stay in step.
                if (this.kind_ != Post.Payload.Kind.USER.getNumber()) {
                    serializedSize += CodedOutputStream.computeEnumSize(1, this.kind_);
                }
                if (this.id_ != 0) {
                    serializedSize += CodedOutputStream.computeInt32Size(2, this.id_);
                }
                this.memoizedSize = serializedSize;
                return serializedSize;
            }
            @Override
            public Parser<Payload> getParserForType() {
                return PARSER;
            }

            @Override
            public Post.Payload getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }
            public static final Descriptors.Descriptor getDescriptor() {
                return targetDescriptor;
            }

            /**
             * USER (0) is the default, so a Payload with no kind set reads back as USER.
             */
            public enum Kind implements ProtocolMessageEnum {
                USER(0),
                GROUP(1),
                UNRECOGNIZED(-1);

                public static final int USER_VALUE = 0;
                public static final int GROUP_VALUE = 1;

                public static Kind forNumber(int value) {
                    switch (value) {
                        case 0:
                            return USER;
                        case 1:
                            return GROUP;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<Kind> internalGetValueMap() { return Kind.VALUE_MAP; }

                @Override
                public final int getNumber() {
                    // UNRECOGNIZED has no wire number; its -1 is never serialized. Asking for its
                    // number throws, so setKind(UNRECOGNIZED) fails at value.getNumber().
                    if (this == UNRECOGNIZED) {
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }
                    return this.value;
                }

                @Deprecated
                public static Kind valueOf(int value) { return forNumber(value); }

                @Override
                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public static Kind valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != Kind.getDescriptor()) {
                        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                    }
                    // Index -1 marks a value unknown to this enum. VALUES is indexed by
                    // declaration order, so the constants must stay in the same order as the
                    // descriptor's values.
                    return desc.getIndex() == -1 ? Kind.UNRECOGNIZED : Kind.VALUES[desc.getIndex()];
                }
                public static final Descriptors.EnumDescriptor getDescriptor() {
                    // Kind is the first enum type declared inside the Payload descriptor. Adding
                    // an earlier nested enum would shift this index.
                    return Payload.getDescriptor().getEnumTypes().get(0);
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // ordinal() is used as the descriptor index, which relies on the same
                    // declaration order.
                    return getDescriptor().getValues().get(this.ordinal());
                }

                private final int value;
                Kind(int value) {
                    this.value = value;
                }
                private static final Internal.EnumLiteMap<Kind> VALUE_MAP;
                static {
                    VALUE_MAP = new Internal.EnumLiteMap<Kind>() {
                        @Override
                        public Kind findValueByNumber(int number) {
                            return Kind.forNumber(number);
                        }
                    };
                }
                /**
                 * values() returns a new array on every call, so it is cached once here.
                 */
                private static final Kind[] VALUES = values();
            }
        }

        public interface PayloadOrBuilder extends MessageOrBuilder {
            int getKindValue();
            Post.Payload.Kind getKind();
            int getId();
        }

        /**
         * TIPS (0) is the default type. UNRECOGNIZED stands in for any number from the wire that
         * has no constant here.
         */
        public enum Type implements ProtocolMessageEnum {
            TIPS(0),
            EVENT(1),
            TEXT(2),
            IMAGE(3),
            VOICE(4),
            SHARE(5),
            RED_PACKET(6),
            REMOVE(7),
            ARTICLE(8),
            SYSTEM_RED_PACKET(9),
            CLEAN_USER_MESSAGES(10),
            LIKE(11),
            REWARD(12),
            UNRECOGNIZED(-1);

            public static final int IMAGE_VALUE = 3;
            public static final int RED_PACKET_VALUE = 6;
            public static final int VOICE_VALUE = 4;
            public static final int ARTICLE_VALUE = 8;
            public static final int REMOVE_VALUE = 7;
            public static final int CLEAN_USER_MESSAGES_VALUE = 10;
            public static final int SHARE_VALUE = 5;
            public static final int REWARD_VALUE = 12;
            public static final int LIKE_VALUE = 11;
            public static final int TEXT_VALUE = 2;
            public static final int TIPS_VALUE = 0;
            public static final int SYSTEM_RED_PACKET_VALUE = 9;
            public static final int EVENT_VALUE = 1;
            private static final Internal.EnumLiteMap<Type> VALUE_MAP = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            /**
             * This is cached because values() copies the array on every call.
             */
            private static final Type[] VALUES = values();
            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Type is the first enum type declared inside the Post descriptor, so this depends
                // on declaration order as well.
                return Post.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return VALUE_MAP;
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return TIPS;
                    case 1:
                        return EVENT;
                    case 2:
                        return TEXT;
                    case 3:
                        return IMAGE;
                    case 4:
                        return VOICE;
                    case 5:
                        return SHARE;
                    case 6:
                        return RED_PACKET;
                    case 7:
                        return REMOVE;
                    case 8:
                        return ARTICLE;
                    case 9:
                        return SYSTEM_RED_PACKET;
                    case 10:
                        return CLEAN_USER_MESSAGES;
                    case 11:
                        return LIKE;
                    case 12:
                        return REWARD;
                    default:
                        return null;
                }
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        }

        /**
         * Post field numbers: body is 4, detail is 5 and create time is 6. They must stay fixed
         * for data already written to remain readable.
         */
        public static final int BODY_FIELD_NUMBER = 4;
        public static final int CREATE_TIME_FIELD_NUMBER = 6;
        public static final int DETAIL_FIELD_NUMBER = 5;
        private Payload detail_;
    }
}
