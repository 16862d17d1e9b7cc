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
    private static final Descriptors.Descriptor dimensionsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable dimensionsFieldAccessorTable;
    private static final Descriptors.Descriptor tagDescriptor;

    public interface PostProtoOrBuilder extends MessageOrBuilder {
        Post.Status getStatus();

        Post.Detail getDetail();

        boolean hasDetail();

        boolean hasDetailKind();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.DetailOrBuilder getAuthor();

        Post.DetailOrBuilder getAuthorOrBuilder();

        Post.Detail getDetailKind();

        int getCount();
    }

    public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int BODY_FIELD_NUMBER2 = 5;
        public static final int CREATE_TIME_FIELD_NUMBER = 6;
        private static final Post DEFAULT_INSTANCE = new Post();
        private static final Parser<Post> PARSER = new AbstractParser<Post>() {
            @Override
            public Post parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // parsePartialFrom builds through the stream constructor and does not check
                // whether the result is initialized.
                return new Post(input, extensionRegistry);
            }
        };
        private Detail detail;

        public interface MetaOrBuilder extends MessageOrBuilder {
            int getKind();

            String getName();

            ByteString getNameBytes();
        }

        public interface PostOrBuilder extends MessageOrBuilder {
            boolean hasDetail();

            Entry.State getState();

            ByteString getDetailBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasTitle();

            Entry.EntryMeta getMeta();

            String getDetail();

            Entry.Price getPrice();

            Entry.PriceInfo getPrice2();
        }

        public static final class Dimensions extends GeneratedMessageV3 implements DimensionsOrBuilder {
            public static final int NAME_FIELD_NUMBER = 1;
            public static final int HEIGHT_FIELD_NUMBER = 2;
            public static final int WIDTH_FIELD_NUMBER = 3;
            private static final long serialVersionUID = 0L;
            private static final Dimensions DEFAULT_INSTANCE = new Dimensions();
            private static final Parser<Dimensions> PARSER = new AbstractParser<Dimensions>() {
                @Override
                public Dimensions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Dimensions(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * Holds either a String or a UTF-8 ByteString. The getters convert on demand and cache
             * the other form here. It is volatile so that a cached conversion stored by one thread
             * is seen whole by another.
             */
            private volatile Object name;
            private int height;
            private int width;

            public static Dimensions parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Dimensions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // parseWithIOException rethrows the underlying IOException when the stream itself
                // failed, rather than a protocol exception.
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Dimensions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Dimensions parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.dimensionsDescriptor;
            }

            public static Dimensions parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static DimensionsBuilder newBuilder(Dimensions prototype) {
                // Starts from an empty builder and copies only the non-default fields of
                // prototype.
                return DEFAULT_INSTANCE.toBuilder().mergeDimensions(prototype);
            }

            public static DimensionsBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Dimensions parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Dimensions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Dimensions getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Dimensions> parser() {
                return PARSER;
            }

            /**
             * Reads a varint length prefix, then exactly that many bytes. Returns null when the
             * stream is already at its end.
             */
            public static Dimensions parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Dimensions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Dimensions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            protected PostProto.Post.Dimensions.DimensionsBuilder newBuilderForType(BuilderParent parent) {
                return new PostProto.Post.Dimensions.DimensionsBuilder(parent);
            }

            @Override
            public boolean equals(final Object obj) {
                boolean result = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Dimensions)) {
                    // Other message types are left to the generic comparison in the base class.
                    return super.equals(obj);
                }
                Dimensions other = (Dimensions) obj;
                // Equal only when name, height and width all match. Height and width compare as
                // ints, name by string content.
                return ((getName().equals(other.getName()) ? 1 : 0) & (getHeight() == other.getHeight() ? 1 : 0)) != 0 && getWidth() == other.getWidth() ? result : false;
            }

            @Override
            public int getHeight() {
                return this.height;
            }

            @Override
            public Parser<Dimensions> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // -1 means not yet computed. The size is cached because the message does not
                // change after construction.
                int memoizedSize = this.memoizedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                // Fields at their default value (empty name, zero) are not written at all.
                // Example: height 300 alone costs 3 bytes, one tag byte plus a two-byte varint. A
                // negative height costs 11 bytes, because int32 values below zero are
                // sign-extended to a 10-byte varint.
                if (!getNameBytes().isEmpty()) {
                    size = 0 + GeneratedMessageV3.computeStringSize(1, this.name);
                }

                if (this.height != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.height);
                }

                if (this.width != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.width);
                }

                this.memoizedSize = size;
                return size;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                // Unknown fields are never retained, so every instance reports the shared empty
                // set.
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public int getWidth() {
                return this.width;
            }

            @Override
            public Dimensions getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                // 0 doubles as "not computed", so a hash that happens to be 0 is recomputed on
                // every call, with the same result.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                } else {
                    // Seed 779. For each field, multiply by 37 and add the field number, then
                    // multiply by 53 and add the field value. The unknown-field hash is mixed in
                    // last.
                    int hash = 779;
                    hash = hash + getDescriptorForType().hashCode();
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getName().hashCode();
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getHeight();
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getWidth();
                    hash = 29 * hash + this.unknownFields.hashCode();
                    return this.memoizedHashCode = hash;
                }
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // The table is bound to the message and builder classes on first reflective
                // access.
                return PostProto.dimensionsFieldAccessorTable.ensureFieldAccessorsInitialized(Dimensions.class, DimensionsBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so this always ends up true. The byte caches the answer:
                // -1 is unknown, 1 is true, 0 is false.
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
            public ByteString getNameBytes() {
                Object ref = this.name;
                if (ref instanceof String) {
                    // Encodes once and replaces the String with the bytes, so later size and write
                    // calls reuse them.
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public PostProto.Post.Dimensions.DimensionsBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a fresh builder without a
                // merge.
                return this == DEFAULT_INSTANCE ? new PostProto.Post.Dimensions.DimensionsBuilder() : (new PostProto.Post.Dimensions.DimensionsBuilder()).mergeDimensions(this);
            }

            @Override
            public PostProto.Post.Dimensions.DimensionsBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public String getName() {
                Object ref = this.name;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    // The decoded String replaces the bytes, so later calls skip the decoding.
                    String s = bs.toStringUtf8();
                    this.name = s;
                    return s;
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Must write exactly the fields counted in getSerializedSize, or the cached size
                // and the bytes disagree.
                if (!getNameBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.name);
                }

                if (this.height != 0) {
                    output.writeInt32(2, this.height);
                }

                if (this.width != 0) {
                    output.writeInt32(3, this.width);
                }

            }

            private Dimensions(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Dimensions() {
                this.name = "";
                this.height = 0;
                this.width = 0;
            }

            private Dimensions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Starts from the defaults, so fields absent from the input read as empty or zero.
                this();
                try {
                    boolean done = false;

                    while (!done) {
                        // Each tag packs the field number and wire type as (number << 3) | type,
                        // so 10 is field 1 length-delimited, 16 is field 2 varint and 24 is field
                        // 3 varint. A tag of 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Bytes that are not valid UTF-8 make the parse fail here rather
                                // than later in getName.
                                this.name = input.readStringRequireUtf8();
                                break;
                            case 16:
                                // If a field number appears more than once, each read overwrites
                                // the last, so the last value on the wire wins.
                                this.height = input.readInt32();
                                break;
                            case 24:
                                this.width = input.readInt32();
                                break;
                            default:
                                // Unrecognised fields are skipped and not kept. skipField returns
                                // false only on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception, so a builder can still
                    // merge what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so callers see one exception type, still
                    // carrying the partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.makeExtensionsImmutable();
                }
            }

            public static final class DimensionsBuilder extends GeneratedMessageV3.Builder<PostProto.Post.Dimensions.DimensionsBuilder> implements PostProto.Post.DimensionsOrBuilder {
                private int width = 0;
                private int height;
                private Object name;

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.dimensionsDescriptor;
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }

                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public PostProto.Post.Dimensions.DimensionsBuilder clearWidth() {
                    this.width = 0;
                    this.onChanged();
                    return this;
                }

                public PostProto.Post.Dimensions.DimensionsBuilder setName(String value) {
                    // null is rejected; clearName gives the empty value.
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.name = value;
                        this.onChanged();
                        return this;
                    }
                }

                public PostProto.Post.Dimensions.DimensionsBuilder setHeight(int value) {
                    this.height = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder mergeFrom(Message other) {
                    if (other instanceof Dimensions) {
                        return this.mergeDimensions((Dimensions) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Dimensions parsedMessage = null;

                    try {
                        parsedMessage = Dimensions.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On failure the partial message is taken from the exception and merged in
                        // the finally block before the I/O error is rethrown. The builder
                        // therefore keeps every field read up to that point.
                        parsedMessage = (Dimensions) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeDimensions(parsedMessage);
                        }

                    }

                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.dimensionsDescriptor;
                }

                @Override
                public int getHeight() {
                    return this.height;
                }

                @Override
                public int getWidth() {
                    return this.width;
                }

                public PostProto.Post.Dimensions.DimensionsBuilder mergeDimensions(Dimensions other) {
                    // Merging the default instance changes nothing, so it returns early without
                    // signalling a change.
                    if (other == Dimensions.getDefaultInstance()) {
                        return this;
                    } else {
                        // An empty name and a zero height or width count as unset and never
                        // overwrite a value already in this builder. A merge therefore cannot
                        // reset a field to zero; the clear methods do that.
                        if (!other.getName().isEmpty()) {
                            // Copies the stored reference directly, whether String or ByteString,
                            // which avoids a UTF-8 conversion. Both kinds are immutable.
                            this.name = other.name;
                            this.onChanged();
                        }

                        if (other.getHeight() != 0) {
                            this.setHeight(other.getHeight());
                        }

                        if (other.getWidth() != 0) {
                            this.setWidth(other.getWidth());
                        }

                        // Signals a change even when every field of other was at its default.
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public Dimensions buildPartial() {
                    // Copies each field into a new message, so later changes to this builder do
                    // not reach the returned instance.
                    Dimensions result = new Dimensions(this);
                    result.name = this.name;
                    result.height = this.height;
                    result.width = this.width;
                    this.onBuilt();
                    return result;
                }

                public PostProto.Post.Dimensions.DimensionsBuilder clearName() {
                    // The default instance's name is the empty string, the same value clear sets.
                    this.name = Dimensions.getDefaultInstance().getName();
                    this.onChanged();
                    return this;
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public PostProto.Post.Dimensions.DimensionsBuilder clearHeight() {
                    this.height = 0;
                    this.onChanged();
                    return this;
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.dimensionsFieldAccessorTable.ensureFieldAccessorsInitialized(Dimensions.class, PostProto.Post.Dimensions.DimensionsBuilder.class);
                }

                public PostProto.Post.Dimensions.DimensionsBuilder setWidth(int value) {
                    this.width = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder clear() {
                    super.clear();
                    // Resets to the same defaults as the no-argument Dimensions constructor, so a
                    // cleared builder builds an instance equal to the default.
                    this.name = "";
                    this.height = 0;
                    this.width = 0;
                    return this;
                }

                @Override
                public ByteString getNameBytes() {
                    Object ref = this.name;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.name = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder clone() {
                    return super.clone();
                }

                @Override
                public Dimensions build() {
                    Dimensions result = this.buildPartial();
                    // Never throws here, since Dimensions has no required fields and isInitialized
                    // always returns true.
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public PostProto.Post.Dimensions.DimensionsBuilder setNameBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        // Rejects bytes that are not valid UTF-8, so the name can always be
                        // decoded as a string.
                        checkByteStringIsUtf8(value);
                        this.name = value;
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public String getName() {
                    Object ref = this.name;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.name = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                @Override
                public Dimensions getDefaultInstanceForType() {
                    return Dimensions.getDefaultInstance();
                }

                private DimensionsBuilder() {
                    this.name = "";
                    this.maybeForceBuilderInitialization();
                }

                private DimensionsBuilder(BuilderParent parent) {
                    super(parent);
                    this.name = "";
                    this.maybeForceBuilderInitialization();
                }

                @Override
                public final PostProto.Post.Dimensions.DimensionsBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final PostProto.Post.Dimensions.DimensionsBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public interface DimensionsOrBuilder extends MessageOrBuilder {
            int getHeight();

            int getWidth();

            ByteString getNameBytes();

            String getName();
        }
    }
}
