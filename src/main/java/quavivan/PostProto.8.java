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

public final class PostProto  {
    private static final Descriptors.Descriptor commentDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    /**
     * Read accessors shared by the message and its builder.
     */
    public interface PostProtoOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        boolean hasDetail();

        Post.Status getStatus();

        Post.Section getHeader();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.SectionOrBuilder getHeaderOrBuilder();

        Post.SectionOrBuilder getDetailOrBuilder();

        Post.Section getDetail();

        int getStatusValue();
    }

    public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {
        /**
         * Field numbers are the tags used on the wire, so changing one breaks compatibility with
         * existing encoded data.
         */
        public static final int HEADER_FIELD_NUMBER = 4;
        public static final int BODY_FIELD_NUMBER2 = 3;
        public static final int DETAIL_FIELD_NUMBER = 5;

        public interface PostOrBuilder extends MessageOrBuilder {
            boolean hasMeta();

            Item.State getState();

            ByteString getSubtitleBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasPrice();

            Item.MetaOrBuilder getMetaOrBuilder();

            String getSubtitle();

            Item.PriceOrBuilder getPriceOrBuilder();

            Item.HeaderBuilder getPrice();
        }

        public interface QuoteTextOrBuilder extends MessageOrBuilder {

            String getText();

            ByteString
            getTextBytes();
        }

        public static final class Item extends GeneratedMessageV3 implements PostOrBuilder {
            /**
             * These numbers must match the encoded messages, which carry only field numbers and no
             * field names.
             */
            public static final int METADATA_FIELD_NUMBER = 4;
            public static final int TITLE_FIELD_NUMBER = 3;
            public static final int PRICE_FIELD_NUMBER = 5;

            /**
             * Immutable message with one int32 field, price, at field number 1. Instances come
             * from ItemPriceBuilder or from PARSER.
             */
            public static final class HeaderBuilder extends GeneratedMessageV3 implements PriceOrBuilder {
                private static final long serialVersionUID = 0L;
                public static final int PRICE_FIELD_NUMBER = 1;
                private int price;
                private byte memoizedIsInitialized = -1;

                private HeaderBuilder(
                        GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private HeaderBuilder() {
                    // 0 is the proto3 default for int32.
                    price = 0;
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return UnknownFieldSet.getDefaultInstance();
                }

                private HeaderBuilder(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Defaults are set first, so a price missing from the input stays 0.
                    this();

                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {

                                // readTag returns 0 at the end of the input, which is the normal
                                // way parsing stops.
                                case 0:
                                    done = true;
                                    break;
                                // field 1 (price), varint
                                case 8: {
                                    price = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown tags are skipped and not kept. skipField returns
                                    // false on an end-group tag, which ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so a caller can
                        // still read the fields parsed before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {

                        // A plain I/O failure is wrapped so that callers only see
                        // InvalidProtocolBufferException, with the partial message attached.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {

                        makeExtensionsImmutable();
                    }
                }


                public static final Descriptors.Descriptor
                getDescriptor() {
                    return PostProto.commentDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    // The reflection accessors for this message are bound to this class and its
                    // builder on first use; both classes share one table.
                    return PostProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                            HeaderBuilder.class, ItemPriceBuilder.class);
                }

                @Override
                public int getPrice() {
                    return price;
                }

                @Override
                public final boolean isInitialized() {
                    // -1 means not yet computed, 1 means initialized and 0 means not initialized.
                    // This message has no required fields, so the result is always true.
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
                public void writeTo(CodedOutputStream output)
                        throws IOException {
                    // A price of 0 is the default and is never written. A message with price 0
                    // therefore serializes to zero bytes, and 0 cannot be told apart from an unset
                    // price.
                    if (price != 0) {
                        output.writeInt32(1, price);
                    }
                }

                @Override
                public int getSerializedSize() {
                    // -1 means the size has not been computed yet. The cached value stays valid
                    // because price is not changed after the message is built.
                    int size = memoizedSize;
                    if (size != -1) {
                        return size;
                    }

                    size = 0;
                    if (price != 0) {
                        // The size is the tag plus the varint. For example, price 150 takes 1 tag
                        // byte and 2 value bytes, 3 in all. A negative price always takes 10 value
                        // bytes.
                        size += CodedOutputStream
                                .computeInt32Size(1, price);
                    }

                    memoizedSize = size;
                    return size;
                }

                public static HeaderBuilder parseFrom(
                        ByteString data)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static HeaderBuilder parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static HeaderBuilder parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static HeaderBuilder parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                /**
                 * The whole stream is read as a single message, up to its end.
                 */
                public static HeaderBuilder parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseWithIOException(PARSER, input);
                }

                public static HeaderBuilder parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseWithIOException(PARSER, input, extensionRegistry);
                }

                /**
                 * A varint length prefix is read first, then exactly that many bytes. This allows
                 * several messages to be read one after another from one stream.
                 */
                public static HeaderBuilder parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseDelimitedWithIOException(PARSER, input);
                }

                public static HeaderBuilder parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
                }

                public static HeaderBuilder parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseWithIOException(PARSER, input);
                }

                public static HeaderBuilder parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseWithIOException(PARSER, input, extensionRegistry);
                }

                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    // Objects of other types are compared by the generic GeneratedMessageV3 logic.
                    if (!(obj instanceof HeaderBuilder)) {
                        return super.equals(obj);
                    }
                    HeaderBuilder other = (HeaderBuilder) obj;

                    boolean result = true;
                    // Only price is compared; unknown fields are not part of equality here.
                    result = result && (getPrice()
                            == other.getPrice());

                    return result;
                }

                @Override
                public int hashCode() {
                    // 0 means the hash has not been computed. A hash that really works out to 0 is
                    // recomputed on every call.
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = 41;
                    // Mixing in the descriptor keeps messages of different types with the same
                    // price from hashing alike.
                    hash = (19 * hash) + getDescriptorForType().hashCode();
                    hash = (37 * hash) + PRICE_FIELD_NUMBER;
                    hash = (53 * hash) + getPrice();
                    hash = (29 * hash) + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                @Override
                public ItemPriceBuilder newBuilderForType() {
                    return newBuilder();
                }

                public static ItemPriceBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static ItemPriceBuilder newBuilder(HeaderBuilder prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeHeader(prototype);
                }

                @Override
                public ItemPriceBuilder toBuilder() {
                    // The default instance needs no merge, because an empty builder already equals
                    // it.
                    return this == DEFAULT_INSTANCE
                            ? new ItemPriceBuilder() : new ItemPriceBuilder().mergeHeader(this);
                }

                @Override
                protected ItemPriceBuilder newBuilderForType(
                        GeneratedMessageV3.BuilderParent parent) {
                    ItemPriceBuilder builder = new ItemPriceBuilder(parent);
                    return builder;
                }

                public static HeaderBuilder getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                private static final HeaderBuilder DEFAULT_INSTANCE;

                /**
                 * Mutable builder for HeaderBuilder. Each build call produces a new message from
                 * the current price.
                 */
                public static final class ItemPriceBuilder
                        extends GeneratedMessageV3.Builder<ItemPriceBuilder> implements PriceOrBuilder {
                    public static final Descriptors.Descriptor
                    getDescriptor() {
                        return PostProto.commentDescriptor;
                    }

                    private int price;

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                        return PostProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                                HeaderBuilder.class, ItemPriceBuilder.class);
                    }

                    private ItemPriceBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private ItemPriceBuilder(
                            GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        }
                    }

                    @Override
                    public ItemPriceBuilder clear() {
                        super.clear();
                        // Reset to the proto3 default, which is the same state as a new builder.
                        price = 0;

                        return this;
                    }

                    @Override
                    public Descriptors.Descriptor
                    getDescriptorForType() {
                        return PostProto.commentDescriptor;
                    }

                    @Override
                    public HeaderBuilder getDefaultInstanceForType() {
                        return HeaderBuilder.getDefaultInstance();
                    }

                    @Override
                    public HeaderBuilder build() {
                        HeaderBuilder result = buildPartial();
                        // This never throws, because isInitialized is always true for this
                        // message.
                        if (!result.isInitialized()) {
                            throw newUninitializedMessageException(result);
                        }
                        return result;
                    }

                    @Override
                    public HeaderBuilder buildPartial() {
                        // price is copied into a new message, so later changes to this builder do
                        // not reach the built message.
                        HeaderBuilder result = new HeaderBuilder(this);
                        result.price = price;
                        onBuilt();
                        return result;
                    }

                    @Override
                    public ItemPriceBuilder clone() {
                        return super.clone();
                    }

                    @Override
                    public ItemPriceBuilder setField(
                            Descriptors.FieldDescriptor field,
                            Object value) {
                        return super.setField(field, value);
                    }

                    @Override
                    public ItemPriceBuilder clearField(
                            Descriptors.FieldDescriptor field) {
                        return super.clearField(field);
                    }

                    @Override
                    public ItemPriceBuilder clearOneof(
                            Descriptors.OneofDescriptor oneof) {
                        return super.clearOneof(oneof);
                    }

                    @Override
                    public ItemPriceBuilder setRepeatedField(
                            Descriptors.FieldDescriptor field,
                            int index, Object value) {
                        return super.setRepeatedField(field, index, value);
                    }

                    @Override
                    public ItemPriceBuilder addRepeatedField(
                            Descriptors.FieldDescriptor field,
                            Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    @Override
                    public ItemPriceBuilder mergeFrom(Message other) {
                        if (other instanceof HeaderBuilder) {
                            return mergeHeader((HeaderBuilder) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    public ItemPriceBuilder mergeHeader(HeaderBuilder other) {
                        // The default instance is compared by identity and has nothing to copy.
                        // Only a non-zero price is copied, so merging a message whose price is 0
                        // leaves this builder's price unchanged; clearPrice is the only way to
                        // reset it.
                        if (other == HeaderBuilder.getDefaultInstance()) {
                            return this;
                        }
                        if (other.getPrice() != 0) {
                            setPrice(other.getPrice());
                        }
                        // This runs whenever a non-default message is merged, even if no field
                        // changed.
                        this.onChanged();
                        return this;
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }

                    @Override
                    public ItemPriceBuilder mergeFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        HeaderBuilder parsedMessage = null;
                        try {
                            // The finally block below merges whatever was parsed, even when
                            // parsing fails, so the builder keeps the fields read before the
                            // error.
                            parsedMessage = (HeaderBuilder) HeaderBuilder.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // The partial message comes from setUnfinishedMessage in the parsing
                            // constructor. unwrapIOException then rethrows the underlying I/O
                            // error instead of the protobuf wrapper.
                            parsedMessage = (HeaderBuilder) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeHeader(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public int getPrice() {
                        return price;
                    }

                    public ItemPriceBuilder setPrice(int value) {

                        // Any int is accepted, including 0 and negative values. A value of 0 is
                        // not written on serialization.
                        price = value;
                        onChanged();
                        return this;
                    }

                    public ItemPriceBuilder clearPrice() {

                        price = 0;
                        onChanged();
                        return this;
                    }

                    @Override
                    public final ItemPriceBuilder setUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return this;
                    }

                    @Override
                    public final ItemPriceBuilder mergeUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return this;
                    }


                }

                static {
                    // DEFAULT_INSTANCE must be set before newBuilder, toBuilder or mergeHeader
                    // run, because they compare against it or start from it.
                    DEFAULT_INSTANCE = new HeaderBuilder();
                }

                @Override
                public HeaderBuilder getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Each parse creates a fresh HeaderBuilder through the parsing constructor.
                 */
                private static final Parser<HeaderBuilder>
                        PARSER = new AbstractParser<HeaderBuilder>() {
                    @Override
                    public HeaderBuilder parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new HeaderBuilder(input, extensionRegistry);
                    }
                };

                public static Parser<HeaderBuilder> parser() {
                    return PARSER;
                }

                @Override
                public Parser<HeaderBuilder> getParserForType() {
                    return PARSER;
                }
            }

            public interface PriceOrBuilder extends MessageOrBuilder {
                int getPrice();
            }
        }

    }

}
