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

/**
 * Holds the descriptors and accessor table shared by the generated message classes below. The
 * nested classes read them through these static fields.
 */
public final class PostProto {
    private static final Descriptors.Descriptor entryDescriptor;
    private static final Descriptors.Descriptor linkDescriptor;
    private static final Descriptors.Descriptor counterDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable postFieldAccessorTable;
    private static final Descriptors.Descriptor payloadDescriptor;

    public interface PostProtoOrBuilder extends MessageOrBuilder {
        boolean hasAuthor();

        boolean hasHeader();

        Post.Status getStatus();

        Post.Payload getDetail();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.PayloadOrBuilder getDetailOrBuilder();

        Post.PayloadOrBuilder getSummaryOrBuilder();

        Post.Payload getSummary();

        int getStatusValue();
    }

    public static final class Post extends
            GeneratedMessageV3 implements PostProtoOrBuilder {
        /**
         * Wire field numbers are not in declaration order. Renumbering any of them breaks reading
         * data already written. Body, field 4, length-delimited, gets tag (4 << 3) | 2 = 34.
         */
        public static final int BODY_FIELD_NUMBER = 4;

        public static final int DETAIL_FIELD_NUMBER = 6;

        public static final int STATUS_FIELD_NUMBER = 5;

        public static final int SUMMARY_FIELD_NUMBER = 2;

        /**
         * One shared empty Post. Builders and toBuilder compare against it by reference.
         */
        private static final Post DEFAULT_INSTANCE = new Post();

        private ByteString body;

        private Payload summary;

        public interface EntryOrBuilder extends MessageOrBuilder {
            boolean hasMedia();

            Entry.State getState();

            ByteString getSubtitleBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasAttachment();

            Entry.MediaOrBuilder getMediaOrBuilder();

            String getSubtitle();

            Entry.Media getMedia();

            Entry.Attachment getAttachment();
        }

        public interface TimedTextOrBuilder extends MessageOrBuilder {

            long getTime();

            ByteString getTextBytes();

            String getText();
        }

        public interface LinkOrBuilder extends MessageOrBuilder {

            ByteString getDescriptionBytes();

            String getDescription();

            String getTitle();

            ByteString getTitleBytes();

            int getKind();

            String getUrl();

            ByteString getUrlBytes();

            String getContent();

            ByteString getContentBytes();
        }

        /**
         * Counter is a message with an int field (number 1) and a string field (number 2).
         * DataOrBuilder exposes them as getId and getData.
         */
        public static final class Counter extends
                GeneratedMessageV3 implements DataOrBuilder {
            private static final long serialVersionUID = 0L;

            public static final int COUNT_FIELD_NUMBER = 1;
            public static final int TEXT_FIELD_NUMBER = 2;

            private Counter() {
                count_ = 0;
                text_ = "";
            }

            private Counter(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Reads tags until the input ends. A tag is (field number << 3) | wire type. Tag 8 is
             * field 1 as a varint and 18 is field 2 as length-delimited bytes. Tag 0 means no more
             * input.
             */
            private Counter(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                count_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects bytes that are not valid UTF-8, so text_ always holds
                                // decodable text after parsing.
                                String s = input.readStringRequireUtf8();

                                text_ = s;
                                break;
                            }
                            default: {
                                // skipField returns false on an end-group tag. That ends this
                                // message instead of reading past it.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the half-read message so callers such as CounterBuilder.mergeFrom
                    // can keep the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Runs whether parsing succeeded or threw.
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.counterDescriptor;
            }

            private static final Counter DEFAULT_INSTANCE;

            public static Counter getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static final Parser<Counter> PARSER;

            public static Parser<Counter> parser() {
                return PARSER;
            }

            public static Counter parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Counter parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Counter parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Counter parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Counter parseFrom(InputStream input)
                    throws IOException {
                // Parse failures come back as IOException rather than a wrapped protocol
                // exception.
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Counter parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Expects a varint length before the message bytes. It returns null when the stream is
             * already at its end.
             */
            public static Counter parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static Counter parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Counter parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Counter parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static CounterBuilder newBuilder() {
                return getDefaultInstance().toBuilder();
            }

            public static CounterBuilder newBuilderFrom(Counter prototype) {
                return getDefaultInstance().toBuilder().mergeCounter(prototype);
            }

            @Override
            public CounterBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public CounterBuilder toBuilder() {
                // The empty instance needs no merge, so it gets a fresh builder directly.
                return this == getDefaultInstance()
                        ? new CounterBuilder() : new CounterBuilder().mergeCounter(this);
            }

            @Override
            protected CounterBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new CounterBuilder(parent);
            }

            @Override
            public Counter getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final boolean isInitialized() {
                // -1 means not yet checked, 1 true, 0 false. Counter has no required fields, and
                // only 1 is ever stored, so this always returns true.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Default values are not written: a count of 0 and empty text are omitted. The
                // empty Counter serializes to zero bytes.
                if (count_ != 0) {
                    output.writeInt32(1, count_);
                }
                if (!getDataBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, text_);
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 marks "not computed". The fields do not change after construction, so the
                // cached size stays valid. Example: count 150 and empty text gives 1 tag byte plus
                // 2 varint bytes, so 3. A negative count takes 10 varint bytes.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (count_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, count_);
                }
                // Must test the same condition as writeTo, or the size and the written bytes
                // disagree.
                if (!getDataBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, text_);
                }
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Counter)) {
                    return super.equals(obj);
                }
                Counter other = (Counter) obj;

                if (getId()
                        != other.getId()) return false;
                if (!getData()
                        .equals(other.getData())) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // 0 marks "not computed". A hash that really comes out as 0 is recomputed on every
                // call.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Mixes the type, each field number and each value, so equal messages hash alike,
                // as equals requires.
                int hash = 41;
                hash = (19 * hash) + getDescriptorForType().hashCode();
                hash = (37 * hash) + COUNT_FIELD_NUMBER;
                hash = (53 * hash) + getId();
                hash = (37 * hash) + TEXT_FIELD_NUMBER;
                hash = (53 * hash) + getData().hashCode();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PostProto.postFieldAccessorTable.ensureFieldAccessorsInitialized(
                        Counter.class, CounterBuilder.class);
            }

            static {
                // Both are assigned here at class initialization. Each parse builds a new Counter
                // through the parsing constructor.
                DEFAULT_INSTANCE = new Counter();
                PARSER = new AbstractParser<Counter>() {
                    @Override
                    public Counter parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Counter(input, extensionRegistry);
                    }
                };
            }

            private byte memoizedIsInitialized = -1;

            // Unknown fields are skipped while parsing, so none are kept.
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            private int count_;

            @Override
            public int getId() {
                return count_;
            }

            /**
             * Holds either a String or a ByteString. Each getter converts on first use and caches
             * the result in place. volatile lets other threads see the swapped reference.
             */
            private volatile Object text_;

            /**
             * Decodes the UTF-8 bytes once, then serves the cached String.
             */
            @Override
            public String getData() {
                Object ref = text_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    text_ = s;
                    return s;
                }
            }

            /**
             * Encodes once, then serves the cached ByteString. writeTo and getSerializedSize use
             * this form.
             */
            @Override
            public ByteString getDataBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public Parser<Counter> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable counterpart of Counter. text_ uses the same lazy String/ByteString caching
             * as the message.
             */
            public static final class CounterBuilder extends
                    GeneratedMessageV3.Builder<CounterBuilder> implements DataOrBuilder {

                private int count_;

                private Object text_ = "";

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.counterDescriptor;
                }

                /**
                 * Counter has no nested message fields, so there are no field builders to create.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3
                            .alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public CounterBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public CounterBuilder clone() {
                    return super.clone();
                }

                public CounterBuilder setCount(int value) {

                    count_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Null is rejected. Bytes are checked for valid UTF-8 before being stored,
                 * matching what the parser accepts.
                 */
                public CounterBuilder setTextBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    text_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public ByteString getDataBytes() {
                    Object ref = text_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        text_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Only non-default values in other overwrite this builder. A count of 0 or empty
                 * text leaves the current value unchanged. Merging the empty instance changes
                 * nothing.
                 */
                public CounterBuilder mergeCounter(Counter other) {
                    if (other == Counter
                            .getDefaultInstance()) return this;
                    if (other.getId() != 0) {
                        setCount(other.
                                getId());
                    }
                    if (!other.getData().isEmpty()) {
                        // Copies the stored reference as is, without converting between String and
                        // ByteString.
                        text_ = other.text_;
                        onChanged();
                    }
                    onChanged();
                    return this;
                }

                @Override
                public CounterBuilder mergeFrom(Message other) {
                    if (other instanceof Counter) {
                        return mergeCounter((Counter) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.counterDescriptor;
                }

                @Override
                public int getId() {
                    return count_;
                }

                /**
                 * String and ByteString are immutable, so the new message and the builder can
                 * share text_. No isInitialized check is made here.
                 */
                @Override
                public Counter buildPartial() {
                    Counter result = new Counter(this);

                    result.count_ = count_;
                    result.text_ = text_;
                    onBuilt();
                    return result;
                }

                @Override
                public String getData() {
                    // Caches the decoded String back into the builder, just as the message getter
                    // does.
                    Object ref = text_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        text_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public CounterBuilder clearCount() {

                    count_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public CounterBuilder clearField(final Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public CounterBuilder clearText() {

                    // Resets to the empty instance's text, the empty string.
                    text_ = Counter.getDefaultInstance().getData();
                    onChanged();
                    return this;
                }

                /**
                 * Null is rejected. A Java String always encodes to valid UTF-8, so no check is
                 * needed, unlike setTextBytes.
                 */
                public CounterBuilder setText(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    text_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public CounterBuilder setField(final Descriptors.FieldDescriptor field, final Object newValue) {
                    return super.setField(field, newValue);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.postFieldAccessorTable.ensureFieldAccessorsInitialized(
                            Counter.class, CounterBuilder.class);
                }

                /**
                 * Restores the same defaults the no-argument Counter constructor sets.
                 */
                @Override
                public CounterBuilder clear() {
                    super.clear();
                    count_ = 0;

                    text_ = "";
                    return this;
                }

                @Override
                public Counter getDefaultInstanceForType() {
                    return Counter.getDefaultInstance();
                }

                /**
                 * Counter.isInitialized always returns true, so this never throws for Counter.
                 */
                @Override
                public Counter build() {
                    Counter result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public CounterBuilder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public CounterBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                /**
                 * On a parse error the partly read message is still merged in the finally block
                 * before the exception propagates. The builder then holds every field read before
                 * the failure. unwrapIOException rethrows an underlying IOException in its own
                 * type.
                 */
                @Override
                public CounterBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Counter parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Counter) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeCounter(parsedMessage);
                        }
                    }
                    return this;
                }

                private CounterBuilder() {
                    maybeForceBuilderInitialization();
                }

                private CounterBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Unknown fields are dropped, matching Counter.getUnknownFields, which always
                 * reports none.
                 */
                @Override
                public final CounterBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    // Counter has no required fields, so a builder is always complete.
                    return true;
                }

                @Override
                public final CounterBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        /**
         * Read view shared by Counter and CounterBuilder. getId returns the count field, getData
         * the text field.
         */
        public interface DataOrBuilder extends
                MessageOrBuilder {

            ByteString getDataBytes();

            int getId();

            String getData();
        }

        /**
         * Message with four text fields (numbers 1 to 4) and an int kind (number 5).
         */
        public static final class Link extends
                GeneratedMessageV3 implements LinkOrBuilder {
            public static final int URL_FIELD_NUMBER = 4;
            public static final int CONTENT_FIELD_NUMBER = 3;
            public static final int KIND_FIELD_NUMBER = 5;
            public static final int DESCRIPTION_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            public static final int TITLE_FIELD_NUMBER = 2;

            /**
             * Shared empty Link. toBuilder compares against it by reference.
             */
            private static final Link DEFAULT_INSTANCE = new Link();

            private static final Parser<Link> PARSER = new AbstractParser<Link>() {
                @Override
                public Link parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Link(input, extensionRegistry);
                }
            };

            private byte memoizedIsInitialized = -1;
            /**
             * The four text fields use the same lazy String/ByteString caching as Counter.text_.
             */
            private volatile Object description_;
            private volatile Object title_;
            private volatile Object content_;
            private volatile Object url_;
            private int kind_;

            /**
             * Reads a varint length prefix and then that many bytes of message.
             */
            public static Link parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Link parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Link parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            /**
             * Builders start from the empty instance, so every field begins at its default.
             */
            public static LinkBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.linkDescriptor;
            }

            public static Link parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Same as newBuilder followed by a merge of prototype.
             */
            public static LinkBuilder newBuilderFrom(Link prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeLink(prototype);
            }

            public static Link parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Parser<Link> parser() {
                return PARSER;
            }

            public static Link parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Link parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Link parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Link parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Link parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Link getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Compares all five field values. Text is compared as decoded Strings, so a String and
             * a ByteString holding the same text count as equal.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Link)) {
                    return super.equals(obj);
                }
                Link other = (Link) obj;

                if (!getDescription()
                        .equals(other.getDescription())) return false;
                if (!getTitle()
                        .equals(other.getTitle())) return false;
                if (!getContent()
                        .equals(other.getContent())) return false;
                if (!getUrl()
                        .equals(other.getUrl())) return false;
                if (getKind()
                        != other.getKind()) return false;
                return true;
            }

            @Override
            public LinkBuilder toBuilder() {
                // The empty instance needs no merge, so it gets a fresh builder directly.
                return this == DEFAULT_INSTANCE
                        ? new LinkBuilder() : new LinkBuilder().mergeLink(this);
            }

            @Override
            public Link getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Decodes on first call and keeps the String, so later calls skip decoding.
             */
            @Override
            public String getContent() {
                Object ref = content_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                }
            }

            /**
             * Encodes on first call and keeps the ByteString for later calls.
             */
            @Override
            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getKind() {
                return kind_;
            }

            @Override
            public Parser<Link> getParserForType() {
                return PARSER;
            }
        }
    }
}
