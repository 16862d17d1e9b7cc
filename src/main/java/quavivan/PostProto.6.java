package quavivan;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class holds the descriptor and accessor table shared by the message classes nested inside
 * it.
 */
public final class PostProto {
    private static final Descriptors.Descriptor articleBodyDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable articleBodyFieldAccessors;

    public interface PostProtoOrBuilder extends MessageOrBuilder {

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

        int getStatusValue();
    }

    public static final class Post extends GeneratedMessageV3 implements PostProto.PostProtoOrBuilder {
        private static final Post DEFAULT_INSTANCE = new Post();
        private static final Parser<Post> PARSER = new AbstractParser<Post>() {
            @Override
            public Post parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Post(input, extensionRegistry);
            }
        };
        /**
         * Here -1 means initialization has not yet been checked.
         */
        private byte memoizedIsInitialized = -1;
        private int status;
        private ByteString body;
        private long id;
        private long createTime;
        private Payload detail;
        private Payload payload;

        public interface PostOrBuilder extends MessageOrBuilder {
            boolean hasMeta();

            Item.MetaOrBuilder getState();

            ByteString getContentBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasTitle();

            Item.ImageOrBuilder getMeta();

            String getContent();

            Item.PriceOrBuilder getPriceOrBuilder();

            Item.HeaderBuilder getPrice2();
        }

        public interface LinkOrBuilder extends MessageOrBuilder {
            String getContent();

            ByteString getContentBytes();

            int getKind();

            String getTitle();

            ByteString getTitleBytes();

            String getUrl();

            ByteString getUrlBytes();

            ByteString getDescriptionBytes();

            String getDescription();
        }

        /**
         * Item is an immutable message with fields id(1), title(2), content(3), createTime(4),
         * field 5 (body) and field 6 (price). Instances come from the parser, a builder or the
         * default instance.
         */
        public static final class Item extends GeneratedMessageV3 implements PostOrBuilder {
            private static final Item DEFAULT_INSTANCE;
            private static final Parser<Item> PARSER;

            static {
                // DEFAULT_INSTANCE is created before PARSER, and both are fixed for the life of
                // the class.
                DEFAULT_INSTANCE = new Item();
                PARSER = new AbstractParser<Item>() {
                    @Override
                    public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Item(input, extensionRegistry);
                    }
                };
            }

            /**
             * Here -1 means isInitialized has not yet run, 1 means it returned true, and 0 means
             * it returned false.
             */
            private byte memoizedIsInitialized;
            private int id;
            private volatile Object title;
            private volatile Object content;
            private long createTime;
            private HeaderBuilder price;
            private ImageOrBuilder body;

            private Item(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private Item() {
                this.memoizedIsInitialized = -1;
                this.id = 0;
                // The strings start as "" rather than null, so the string getters never return
                // null for a message built this way.
                this.title = "";
                this.content = "";
                this.createTime = 0L;
            }

            // Reads tagged fields until end of input; a nested message seen again is merged into the earlier one.
            private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The defaults are set first, so any field absent from the input keeps "" or 0.
                this();

                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is what readTag returns at the end of the input.
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left by 3, OR'd with the wire
                            // type. For example 8 = 1<<3|0 (field 1, varint) and 42 = 5<<3|2
                            // (field 5, length-delimited).
                            case 8:
                                this.id = input.readInt32();
                                break;
                            case 18:
                                this.title = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.content = input.readStringRequireUtf8();
                                break;
                            case 32:
                                this.createTime = input.readInt64();
                                break;
                            case 42:
                                ImageOrBuilder.Builder subBuilder1 = null;
                                if (this.body != null) {
                                    subBuilder1 = this.body.toBuilder();
                                }

                                // An earlier occurrence of field 5 is turned into a builder before
                                // the new one is read, so the later message's set fields override
                                // and its unset fields keep the earlier values.
                                this.body = input.readMessage(ImageOrBuilder.parser(), extensionRegistry);
                                if (subBuilder1 != null) {
                                    subBuilder1.mergeFrom(this.body);
                                    this.body = subBuilder1.buildPartial();
                                }
                                break;
                            case 50:
                                HeaderBuilder.ItemPriceBuilder subBuilder = null;
                                if (this.price != null) {
                                    subBuilder = this.price.toBuilder();
                                }

                                // Field 6 follows the same merge rule as field 5: a repeated
                                // occurrence is merged into the previous value rather than
                                // replacing it.
                                this.price = input.readMessage(HeaderBuilder.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.price);
                                    this.price = subBuilder.buildPartial();
                                }
                                break;
                            default :
                                // skipField returns false on an end-group tag, which ends this
                                // message. Unknown fields are skipped and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled object is attached to the exception so a caller can see
                    // the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so this constructor only ever throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // This runs on success and on failure, so even a message that failed to parse
                    // has its extensions made immutable.
                    this.makeExtensionsImmutable();
                }

            }

            /**
             * I/O errors from the stream are thrown as IOException, while malformed data raises
             * InvalidProtocolBufferException.
             */
            public static Item parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Item parseFromBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * The input carries a varint length prefix before each message. At end of stream this
             * returns null instead of throwing.
             */
            public static Item parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Item parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static ArticleBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * The builder starts from the defaults and then takes the prototype's values.
             */
            public static ArticleBuilder newBuilder(Item prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeArticle(prototype);
            }

            public static Item getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Item> parser() {
                return PARSER;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.articleBodyDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Reflection accessors are bound on first use and shared by every Item.
                return PostProto.articleBodyFieldAccessors
                        .ensureFieldAccessorsInitialized(Item.class, ArticleBuilder.class);
            }

            @Override
            public Item getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<Item> getParserForType() {
                return PARSER;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public boolean hasMeta() {
                return this.body != null;
            }

            @Override
            public MetaOrBuilder getState() {
                return this.getMeta();
            }

            @Override
            public ByteString getContentBytes() {
                // This field holds either a String or a ByteString. The first bytes request caches
                // the UTF-8 encoding, and later string requests decode and cache back.
                Object ref = this.content;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.content = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public long getCreateTime() {
                return this.createTime;
            }

            @Override
            public int getId() {
                return this.id;
            }

            @Override
            public String getTitle() {
                Object ref = this.title;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.title = s;
                    return s;
                }
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = this.title;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.title = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * This reports whether the price message (field 6) is set. equals, hashCode, writeTo
             * and getSerializedSize all use it to decide whether field 6 counts.
             */
            @Override
            public boolean hasTitle() {
                return this.price != null;
            }

            /**
             * This never returns null. When field 5 is absent it returns the shared default
             * instance, so use hasMeta to tell absence from an empty message.
             */
            @Override
            public ImageOrBuilder getMeta() {
                return this.body == null ? ImageOrBuilder.getDefaultInstance() : this.body;
            }

            /**
             * The result is cached. Nothing here ever stores 0, so once computed this always
             * returns true.
             */
            @Override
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

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Zero values are left out, so id 0 is never written.
                if (this.id != 0) {
                    output.writeInt32(1, this.id);
                }

                // The title is written only when non-empty, so an empty title and an absent one
                // look the same on the wire. getTitleBytes also leaves the encoded bytes cached
                // for writeString.
                if (!this.getTitleBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.title);
                }

                if (!this.getContentBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, this.content);
                }

                if (this.createTime != 0L) {
                    output.writeInt64(4, this.createTime);
                }

                if (this.body != null) {
                    output.writeMessage(5, this.getMeta());
                }

                if (this.price != null) {
                    output.writeMessage(6, this.getPrice2());
                }

            }

            /**
             * memoizedSize of -1 means not yet computed. The conditions here must match writeTo
             * field for field, or the length prefixes written by an enclosing message would
             * disagree with the bytes actually written.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (this.id != 0) {
                        size += CodedOutputStream.computeInt32Size(1, this.id);
                    }

                    if (!this.getTitleBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(2, this.title);
                    }

                    if (!this.getContentBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(3, this.content);
                    }

                    if (this.createTime != 0L) {
                        size += CodedOutputStream.computeInt64Size(4, this.createTime);
                    }

                    if (this.body != null) {
                        size += CodedOutputStream.computeMessageSize(5, this.getMeta());
                    }

                    if (this.price != null) {
                        size += CodedOutputStream.computeMessageSize(6, this.getPrice2());
                    }

                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public boolean equals(final Object obj) {
                boolean result = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Item)) {
                    return super.equals(obj);
                } else {
                    Item other = (Item) obj;
                    result = result && this.getId() == other.getId();
                    result = result && this.getTitle().equals(other.getTitle());
                    result = result && this.getContent().equals(other.getContent());
                    result = result && this.getCreateTime() == other.getCreateTime();
                    result = result && this.hasMeta() == other.hasMeta();
                    if (this.hasMeta()) {
                        result = result && this.getMeta().equals(other.getMeta());
                    }

                    result = result && this.hasTitle() == other.hasTitle();
                    if (this.hasTitle()) {
                        result = result && this.getPrice2().equals(other.getPrice2());
                    }

                    return result;
                }
            }

            @Override
            public int hashCode() {
                // A memoizedHashCode of 0 means not yet computed, so a hash that really comes out
                // as 0 is recomputed on every call.
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    int hash = 41;
                    // The descriptor's hash is mixed in, so messages of different types with equal
                    // field values still hash differently.
                    hash = 19 * hash + this.getDescriptorForType().hashCode();
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getId();
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getTitle().hashCode();
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getContent().hashCode();
                    hash = 37 * hash + 4;
                    hash = 53 * hash + Internal.hashLong(this.getCreateTime());
                    // Fields 5 and 6 contribute only when present, mirroring equals, so equal
                    // messages produce equal hashes.
                    if (this.hasMeta()) {
                        hash = 37 * hash + 5;
                        hash = 53 * hash + this.getMeta().hashCode();
                    }

                    if (this.hasTitle()) {
                        hash = 37 * hash + 6;
                        hash = 53 * hash + this.getPrice2().hashCode();
                    }

                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            @Override
            protected ArticleBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new ArticleBuilder(parent);
            }

            @Override
            public ArticleBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a fresh builder without a
                // merge.
                return this == DEFAULT_INSTANCE ? new ArticleBuilder() : (new ArticleBuilder()).mergeArticle(this);
            }

            @Override
            public ArticleBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public PriceOrBuilder getPriceOrBuilder() {
                return this.getPrice2();
            }

            /**
             * This never returns null. When field 6 is absent it returns the shared default
             * instance.
             */
            @Override
            public HeaderBuilder getPrice2() {
                return this.price == null ? HeaderBuilder.getDefaultInstance() : this.price;
            }

            @Override
            public String getContent() {
                Object ref = this.content;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.content = s;
                    return s;
                }
            }

            public interface MetaOrBuilder extends MessageOrBuilder {
                long getCreateTime();

                int getRank();
            }

            public interface PriceOrBuilder extends MessageOrBuilder {
                int getPrice();
            }
        }
    }
}
