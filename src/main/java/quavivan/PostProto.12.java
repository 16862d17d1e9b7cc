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
import java.util.Objects;

/**
 * Holds the descriptors and field accessor tables for the messages declared here. The message and
 * builder classes look up their accessor tables from these fields.
 */
public final class PostProto {
    private static final Descriptors.Descriptor articleDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable articleFieldAccessors;
    private static final Descriptors.Descriptor articleBodyDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessors;
    private static final Descriptors.Descriptor dataDescriptor;
    private static final Descriptors.Descriptor postDescriptor;
    private static final Descriptors.Descriptor linkDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable linkFieldAccessors;
    private static final Descriptors.Descriptor mediaDescriptor;

    public interface PostProtoOrBuilder extends MessageOrBuilder {
        boolean hasAttachment();

        boolean hasDetail();

        Post.Payload getKind();

        Post.Attachment getAttachment();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.AttachmentOrBuilder getAttachmentOrBuilder();

        Post.AttachmentOrBuilder getDetailOrBuilder();

        Post.Attachment getDetail();

        int getKindValue();
    }

    /**
     * Immutable message. Create it with a builder, or parse it with PARSER.
     */
    public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {
        public static final int BODY_FIELD_NUMBER = 4;
        public static final int BODY_FIELD_NUMBER2 = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int DETAIL_FIELD_NUMBER = 2;
        private static final Post DEFAULT_INSTANCE = new Post();
        /**
         * parsePartialFrom skips the initialization check, so required-field checks are left to
         * the caller.
         */
        private static final Parser<Post> PARSER = new AbstractParser<Post>() {
            @Override
            public Post parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Post(input, extensionRegistry);
            }
        };
        private int bitField;
        private ByteString body;
        private long createTime;
        private Attachment attachment;
        private Attachment detail;

        public interface ArticleOrBuilder extends MessageOrBuilder {
            boolean hasAuthor();

            Article.Type getType();

            ByteString getSummaryBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasMedia();

            Article.AuthorOrBuilder getAuthorOrBuilder();

            String getSummary();

            Article.Media getMedia();

            Article.Author getAuthor();
        }

        public interface DataOrBuilder extends MessageOrBuilder {
            ByteString getDataBytes();

            int getId();

            String getData();
        }

        /**
         * Message with four string fields, numbered 1 to 4, and an int field numbered 5. Unset
         * strings hold the empty string, never null.
         */
        public static final class Link extends GeneratedMessageV3 implements LinkOrBuilder {
            public static final int URL_FIELD_NUMBER = 4;
            public static final int CONTENT_FIELD_NUMBER = 3;
            public static final int TITLE_FIELD_NUMBER = 2;
            private static final Parser<Link> PARSER = new AbstractParser<Link>() {
                @Override
                public Link parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Link(input, extensionRegistry);
                }
            };
            public static final int DESCRIPTION_FIELD_NUMBER = 1;
            private byte memoizedIsInitialized = -1;
            private volatile Object description;
            private volatile Object url;
            private volatile Object content;
            private int kind;
            private volatile Object title;

            private Link(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Link() {
                this.description = "";
                this.title = "";
                this.content = "";
                this.url = "";
                this.kind = 0;
            }

            /**
             * Parsing constructor. It starts from the defaults and then overwrites each field as
             * its tag arrives, so a field repeated on the wire keeps its last value.
             */
            private Link(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input is exhausted, so the loop ends.
                            if (tag != 0) {
                                // A tag is (field number << 3) | wire type. So 10, 18, 26 and 34
                                // are fields 1 to 4 as length-delimited strings, and 40 is field 5
                                // as a varint. Reading the strings with the UTF-8 check makes
                                // malformed text fail the parse instead of being stored.
                                if (tag == 10) {
                                    this.description = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 18) {
                                    this.title = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 26) {
                                    this.content = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 34) {
                                    this.url = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 40) {
                                    // Read as a plain int32 with no range check, so numbers
                                    // outside LinkTarget are kept as they are.
                                    this.kind = input.readInt32();
                                    continue;
                                }
                                // Unrecognised fields are skipped and stored nowhere, so they do
                                // not survive a parse-then-serialise round trip. skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message travels on the exception, so a builder can
                            // merge whatever was read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Other I/O failures are rewrapped the same way, so callers only ever
                            // see InvalidProtocolBufferException.
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // Runs on the failure path as well as after the loop, so the message is
                        // sealed before it escapes either way.
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                makeExtensionsImmutable();
            }

            @Override
            public ByteString getDescriptionBytes() {
                // Each string field holds either a String or a ByteString. Whichever form a getter
                // asks for replaces the stored one, so repeating the same getter converts only
                // once. The fields are volatile, so a converted value stored by one thread is seen
                // whole by another.
                Object ref = this.description;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.description = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getDescription() {
                Object ref = this.description;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.description = s;
                return s;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public String getUrl() {
                Object ref = this.url;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.url = s;
                return s;
            }

            @Override
            public ByteString getUrlBytes() {
                Object ref = this.url;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.url = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            protected LinkBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new LinkBuilder(parent);
            }

            @Override
            public LinkBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public int hashCode() {
                // 0 means the hash has not been computed yet. A hash that really comes out as 0 is
                // therefore recomputed on every call.
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // Each field adds its field number times 37, then its value's hash times 53,
                // starting from the descriptor's hash. Messages of different types with equal
                // field values therefore tend to hash apart.
                int hash = (((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getDescription().hashCode()) * 37) + 2) * 53) + getTitle().hashCode()) * 37) + 3) * 53;
                this.memoizedHashCode = ((((((((((hash + getContent().hashCode()) * 37) + 4) * 53) + getUrl().hashCode()) * 37) + 5) * 53) + getKind()) * 29) + this.unknownFields.hashCode();
                return this.memoizedHashCode;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PostProto.linkFieldAccessors.ensureFieldAccessorsInitialized(Link.class, LinkBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                // No field of Link is required. The cache starts at -1 and is only ever set to 1,
                // so this always returns true.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Empty strings and a zero kind are left off the wire, and a reader sees them as
                // defaults. The checks and the field order here must stay identical to
                // getSerializedSize.
                if (!getDescriptionBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.description);
                }
                if (!getTitleBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.title);
                }
                if (!getContentBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, this.content);
                }
                if (!getUrlBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 4, this.url);
                }
                int i = this.kind;
                if (i != 0) {
                    output.writeInt32(5, i);
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 means not computed yet. After the first call the size is cached, so field
                // values must not change once the message exists.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int i = 0;
                if (!getDescriptionBytes().isEmpty()) {
                    i = 0 + GeneratedMessageV3.computeStringSize(1, this.description);
                }
                // Example: a title of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5
                // bytes in all.
                if (!getTitleBytes().isEmpty()) {
                    i += GeneratedMessageV3.computeStringSize(2, this.title);
                }
                if (!getContentBytes().isEmpty()) {
                    i += GeneratedMessageV3.computeStringSize(3, this.content);
                }
                if (!getUrlBytes().isEmpty()) {
                    i += GeneratedMessageV3.computeStringSize(4, this.url);
                }
                int i2 = this.kind;
                if (i2 != 0) {
                    // Example: kind 1 costs 1 tag byte plus 1 value byte. A negative kind is
                    // sign-extended to a 10-byte varint, 11 bytes in all.
                    i += CodedOutputStream.computeInt32Size(5, i2);
                }
                this.memoizedSize = i;
                return i;
            }

            @Override
            public String getTitle() {
                Object ref = this.title;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.title = s;
                return s;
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
             * Mutable counterpart of Link. It holds field values until buildPartial copies them
             * into a new Link.
             */
            public static final class LinkBuilder extends GeneratedMessageV3.Builder<LinkBuilder> implements LinkOrBuilder {
                private int kind;
                private Object name;
                private Object title;
                private Object content;
                private Object url;

                private LinkBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.name = "";
                    this.title = "";
                    this.content = "";
                    this.url = "";
                    maybeForceBuilderInitialization();
                }

                private LinkBuilder() {
                    this.name = "";
                    this.title = "";
                    this.content = "";
                    this.url = "";
                    maybeForceBuilderInitialization();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.linkDescriptor;
                }

                private void maybeForceBuilderInitialization() {
                    boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
                }

                @Override
                public LinkBuilder clear() {
                    super.clear();
                    this.name = "";
                    this.title = "";
                    this.content = "";
                    this.url = "";
                    this.kind = 0;
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.linkDescriptor;
                }

                @Override
                public Link getDefaultInstanceForType() {
                    return Link.getDefaultInstance();
                }

                @Override
                public Link buildPartial() {
                    Link result = new Link(this);
                    // The builder's name field carries field 1 and is copied into the message's
                    // description. The stored String or ByteString moves over unconverted.
                    result.description = this.name;
                    result.title = this.title;
                    result.content = this.content;
                    result.url = this.url;
                    result.kind = this.kind;
                    onBuilt();
                    return result;
                }

                @Override
                public LinkBuilder mergeFrom(Message other) {
                    if (other instanceof Link) {
                        return mergeLink((Link) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public LinkBuilder mergeLink(Link other) {
                    // Merging the shared default instance would change nothing, so it returns
                    // early.
                    if (other == Link.getDefaultInstance()) {
                        return this;
                    }
                    // Only non-empty strings and a non-zero kind overwrite. An empty field in
                    // other never clears a value already set here.
                    if (!other.getDescription().isEmpty()) {
                        this.name = other.description;
                        onChanged();
                    }
                    if (!other.getTitle().isEmpty()) {
                        this.title = other.title;
                        onChanged();
                    }
                    if (!other.getContent().isEmpty()) {
                        this.content = other.content;
                        onChanged();
                    }
                    if (!other.getUrl().isEmpty()) {
                        this.url = other.url;
                        onChanged();
                    }
                    if (other.getKind() != 0) {
                        setKind(other.getKind());
                    }
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public LinkBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Link unfinishedMessage = null;
                    Link parsedMessage;
                    try {
                        try {
                            parsedMessage = (Link) Link.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // Keep the partial message so the outer catch can merge it before
                            // rethrowing.
                            unfinishedMessage = (Link) e.getUnfinishedMessage();
                            // unwrapIOException hands back the underlying IOException when the
                            // parse failed on I/O, so callers see the original cause.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Keep whatever was read before the failure.
                        if (unfinishedMessage != null) {
                            mergeLink(unfinishedMessage);
                        }
                        throw e;
                    }
                    if (parsedMessage != null) {
                        mergeLink(parsedMessage);
                    }
                    return this;
                }

                @Override
                public String getDescription() {
                    Object ref = this.name;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.name = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getDescriptionBytes() {
                    Object ref = this.name;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.name = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public LinkBuilder setName(String value) {
                    // Null is rejected with a NullPointerException. Use clearName to reset the
                    // field to its default.
                    Objects.requireNonNull(value);
                    this.name = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearName() {
                    // Resets to the default instance's value rather than null, so the getters
                    // never see null.
                    this.name = Link.getDefaultInstance().getDescription();
                    onChanged();
                    return this;
                }

                public LinkBuilder setNameBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    // The bytes must be valid UTF-8, because the parser reads this field with a
                    // UTF-8 check. An invalid value would serialise into data that fails to parse
                    // back.
                    if (!value.isValidUtf8()) {
                        throw new IllegalArgumentException();
                    }
                    this.name = value;
                    onChanged();
                    return this;
                }

                @Override
                public String getTitle() {
                    Object ref = this.title;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.title = s;
                        return s;
                    }
                    return (String) ref;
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

                public LinkBuilder setTitle(String value) {
                    Objects.requireNonNull(value);
                    this.title = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearTitle() {
                    this.title = Link.getDefaultInstance().getTitle();
                    onChanged();
                    return this;
                }

                public LinkBuilder setTitleBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    if (!value.isValidUtf8()) {
                        throw new IllegalArgumentException();
                    }
                    this.title = value;
                    onChanged();
                    return this;
                }

                @Override
                public String getContent() {
                    Object ref = this.content;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.content = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getContentBytes() {
                    Object ref = this.content;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.content = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public LinkBuilder setContent(String value) {
                    Objects.requireNonNull(value);
                    this.content = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearContent() {
                    this.content = Link.getDefaultInstance().getContent();
                    onChanged();
                    return this;
                }

                public LinkBuilder setContentBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    if (!value.isValidUtf8()) {
                        throw new IllegalArgumentException();
                    }
                    this.content = value;
                    onChanged();
                    return this;
                }

                @Override
                public String getUrl() {
                    Object ref = this.url;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.url = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getUrlBytes() {
                    Object ref = this.url;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.url = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public LinkBuilder setUrl(String value) {
                    Objects.requireNonNull(value);
                    this.url = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearUrl() {
                    this.url = Link.getDefaultInstance().getUrl();
                    onChanged();
                    return this;
                }

                public LinkBuilder setUrlBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    if (!value.isValidUtf8()) {
                        throw new IllegalArgumentException();
                    }
                    this.url = value;
                    onChanged();
                    return this;
                }

                @Override
                public int getKind() {
                    return this.kind;
                }

                public LinkBuilder setKind(int value) {
                    this.kind = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearKind() {
                    this.kind = 0;
                    onChanged();
                    return this;
                }

                @Override
                public final LinkBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final LinkBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.linkFieldAccessors.ensureFieldAccessorsInitialized(Link.class, LinkBuilder.class);
                }

                @Override
                public Link build() {
                    Link result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
                }

                @Override
                public LinkBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public LinkBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public LinkBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public LinkBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public LinkBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public LinkBuilder clone() {
                    return super.clone();
                }
            }

            public enum LinkTarget implements ProtocolMessageEnum {
                /**
                 * These numbers are the wire values. Constant order must match the descriptor's
                 * value order, because valueOfDescriptor indexes VALUES by descriptor index.
                 */
                APP(0),
                WEB_VIEW(1),
                BROWSER(2),
                /**
                 * Stands for a wire number that has no named constant. It has no number of its
                 * own, and getNumber throws for it.
                 */
                UNRECOGNIZED(-1);

                public static final int APP_VALUE = 0;
                public static final int BROWSER_VALUE = 2;
                public static final int WEB_VIEW_VALUE = 1;

                private static final Internal.EnumLiteMap<LinkTarget> VALUE_MAP = new Internal.EnumLiteMap<LinkTarget>() {
                    @Override
                    public LinkTarget findValueByNumber(int number) {
                        return LinkTarget.forNumber(number);
                    }
                };

                private static final LinkTarget[] VALUES = values();
                private final int value;

                @Deprecated
                public static LinkTarget forNumberLegacy(int value) {
                    return forNumber(value);
                }

                @Override
                public final int getNumber() {
                    if (this != UNRECOGNIZED) {
                        return this.value;
                    }
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
                }

                @Override
                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    // This is the first enum type nested in Link's descriptor. Declaring another
                    // enum before it would shift this index.
                    return (Descriptors.EnumDescriptor) Link.getDescriptor().getEnumTypes().get(0);
                }

                public static LinkTarget valueOfDescriptor(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                    }
                    // An index of -1 marks a value that is not declared in the descriptor.
                    if (desc.getIndex() == -1) {
                        return UNRECOGNIZED;
                    }
                    return VALUES[desc.getIndex()];
                }

                LinkTarget(int value) {
                    this.value = value;
                }

                /**
                 * Returns null, not UNRECOGNIZED, for any number outside 0 to 2, for example 3 or
                 * -1.
                 */
                public static LinkTarget forNumber(int value) {
                    if (value == 0) {
                        return APP;
                    }
                    if (value == 1) {
                        return WEB_VIEW;
                    }
                    if (value != 2) {
                        return null;
                    }
                    return BROWSER;
                }

                public static Internal.EnumLiteMap<LinkTarget> internalGetValueMap() {
                    return VALUE_MAP;
                }
            }
        }

        public interface LinkOrBuilder extends MessageOrBuilder {
            String getUrl();
            ByteString getUrlBytes();
            String getContent();
            ByteString getContentBytes();
            int getKind();
            String getTitle();
            ByteString getTitleBytes();
            String getDescription();
            ByteString getDescriptionBytes();
        }
    }
}
