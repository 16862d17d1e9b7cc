package quavivan;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class PostProto {
  private static final Descriptors.Descriptor
    internal_static_proto_Post_descriptor;

  private static final Descriptors.Descriptor
    internal_static_proto_Tag_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_proto_Tag_fieldAccessorTable;

  public interface PostProtoOrBuilder extends MessageOrBuilder {
    boolean hasHeader();
    Post.Status getStatus();
    Post.Profile getHeader();
    long getCreateTime();
    Post.ProfileOrBuilder getAuthorOrBuilder();
    boolean hasAuthor();

    long getId();

    Post.Profile getAuthor();

    Post.ProfileOrBuilder getHeaderOrBuilder();

    int getCount();
    ByteString getBody();
  }

  public static final class Post extends
    GeneratedMessageV3 implements PostProtoOrBuilder
  {
    public static final int HEADER_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int AUTHOR_FIELD_NUMBER = 5;
    public static final int BODY_FIELD_NUMBER = 2;
    private static final Post DEFAULT_INSTANCE = new Post();

    public interface PostOrBuilder extends MessageOrBuilder {
      boolean hasPrice();

      int getId();

      String getTitle();

      ByteString getTitleBytes();

      Entry.PriceOrBuilder getPriceOrBuilder();

      ByteString getContentBytes();

      long getCreateTime();

      Entry.Header getHeader();

      boolean hasImage();

      String getContent();
      Entry.State getState();

      Entry.Image getImage();
    }


    public interface MetaOrBuilder extends MessageOrBuilder {
      int getTime();
      ByteString getLabelBytes();
      String getLabel();
    }

    public static final class Tag extends
      GeneratedMessageV3 implements TagOrBuilder
    {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized = -1;

      public static final int LIKES_FIELD_NUMBER = 1;
      private int likes_;

      public static final int LABEL_FIELD_NUMBER = 2;
      /**
       * Holds either a String or a ByteString; the getters convert between them and cache the
       * result here, so volatile makes the swap visible to other threads.
       */
      private volatile Object label_;

      private static final Tag DEFAULT_INSTANCE = new Tag();

      private static final Parser<Tag> PARSER = new AbstractParser<Tag>() {
        @Override
        public Tag parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new Tag(input, extensionRegistry);
        }
      };

      @Override
      public int getLikes() {
        return likes_;
      }

      @Override
      public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
          return (String) ref;
        }
        // Decodes once and replaces the ByteString, so later calls return the cached String. Two
        // racing threads may both decode, but they store equal values.
        String s = ((ByteString) ref).toStringUtf8();
        label_ = s;
        return s;
      }

      @Override
      public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
          // Encodes once and caches the ByteString. This flips the field back from a String, so a
          // later getLabel() decodes it again.
          ByteString b =
            ByteString.copyFromUtf8(
              (String) ref);
          label_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      private Tag(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      /**
       * These defaults match what writeTo omits, so a default Tag serializes to zero bytes.
       */
      private Tag() {
        likes_ = 0;
        label_ = "";
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
      }
      // Reads tag 1 (likes) and tag 2 (label); unknown fields are skipped, not kept.
      private Tag(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop.
            int rawVal_tag = input.readTag();
            switch (rawVal_tag) {
              case 0:
                done = true;
                break;
              // 8 = (field 1 << 3) | wire type 0 (varint), the encoding of likes.
              case 8: {

                int val_likes = input.readInt32();
                likes_ = val_likes;
                break;
              }
              // 18 = (field 2 << 3) | wire type 2 (length-delimited). Bytes that are not valid
              // UTF-8 are rejected here rather than on first read.
              case 18: {
                String rawVal_label = input.readStringRequireUtf8();
                label_ = rawVal_label;
                break;
              }
              default: {
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(rawVal_tag)) {
                  done = true;
                }
                break;
              } } }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the fields read so far, so a caller can keep the partial message before
          // rethrowing.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
        } finally {
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
      getDescriptor() {
        return PostProto.internal_static_proto_Tag_descriptor;
      }
      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return PostProto.internal_static_proto_Tag_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            Tag.class, TagBuilder.class);
      }
      @Override
      public final boolean isInitialized() {
        // -1 means not yet computed, 1 true, 0 false. Tag has no required fields, so the result is
        // always true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }
      @Override
      public void writeTo(CodedOutputStream output)
        throws IOException {
        int likes = this.likes_;
        // Zero and empty values are never written; a parser restores them from the defaults.
        if (likes != 0) {
          output.writeInt32(1, likes);
        }
        if (!getLabelBytes().isEmpty()) {
          // writeString accepts label_ in either representation.
          GeneratedMessageV3.writeString(output, 2, label_);
        }
      }
      @Override
      public int getSerializedSize() {
        // -1 means not yet computed; the fields must not change after this is cached. Example:
        // likes=1, label "ab" gives 2 bytes (tag, varint) + 4 bytes (tag, length, 'a', 'b') = 6. A
        // negative likes costs 11 bytes, because it is sign-extended to a 10-byte varint.
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        int likes = this.likes_;
        if (likes != 0) {
          size += CodedOutputStream
            .computeInt32Size(1, likes);
        }
        if (!getLabelBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, label_);
        }

        memoizedSize = size;
        return size;
      }
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof Tag)) {
          // Any other type goes to the superclass comparison.
          return super.equals(obj);
        }
        Tag other = (Tag) obj;

        boolean result = true;
        result = result && (
          getLikes()
            == other.getLikes());
        result = result && getLabel()
          .equals(other.getLabel());
        return result;
      }
      @Override
      public int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + LIKES_FIELD_NUMBER;
        hash = (53 * hash) + getLikes();
        hash = (37 * hash) + LABEL_FIELD_NUMBER;
        hash = (53 * hash) + getLabel().hashCode();
        // Included even though getUnknownFields reports an empty set.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
      public static Tag parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Tag parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Tag parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Tag parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Tag parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      }
      public static Tag parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      }
      public static Tag parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
      }
      public static Tag parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static Tag parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      }
      public static Tag parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Tag getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Tag> parser() {
        return PARSER;
      }

      @Override
      public Parser<Tag> getParserForType() {
        return PARSER;
      }

      @Override
      public Tag getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public TagBuilder newBuilderForType() { return newBuilder(); }
      public static TagBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static TagBuilder newBuilder(Tag prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public TagBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a blank builder.
        return this == DEFAULT_INSTANCE
          ? new TagBuilder() : new TagBuilder().mergeFrom(this);
      }

      @Override
      protected TagBuilder newBuilderForType(
        BuilderParent parent) {
        TagBuilder builder = new TagBuilder(parent);
        return builder;
      }
      public static final class TagBuilder extends
        GeneratedMessageV3.Builder<TagBuilder> implements TagOrBuilder
      {
        public static final Descriptors.Descriptor
        getDescriptor() {
          return PostProto.internal_static_proto_Tag_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
          return PostProto.internal_static_proto_Tag_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
              Tag.class, TagBuilder.class);
        }






        private int likes_ ;










        private Object label_ = "";
        /**
         * Parses a complete Tag, then merges it into this builder.
         */
        @Override
        public TagBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
          Tag parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The fields read before the error are still merged by the finally block, then the
            // cause is rethrown.
            parsedMessage = (Tag) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              this.mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        @Override
        public int getLikes() {
          return likes_;
        }

          private TagBuilder() {
          maybeForceBuilderInitialization();
        }

        private TagBuilder(
          BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
          }
        }
        @Override
        public TagBuilder clear() {
          super.clear();
          likes_ = 0;

          label_ = "";

          return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
          return PostProto.internal_static_proto_Tag_descriptor;
        }

        @Override
        public Tag getDefaultInstanceForType() {
          return Tag.getDefaultInstance();
        }

        @Override
        public Tag build() {
          Tag result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException
              (result);
          }
          return result;
        }

        @Override
        public Tag buildPartial() {
          Tag result = new Tag(this);
          // label_ is shared as is; both String and ByteString are immutable.
          result.likes_ = likes_;
          result.label_ = label_;
          onBuilt();
          return result;
        }
        @Override
        public TagBuilder clone() {
          return super.clone();
        }
        @Override
        public TagBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
          return super.setField(field, value);
        }
        @Override
        public TagBuilder clearField(
          Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }
        @Override
        public TagBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }
        @Override
        public TagBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
          return super.setRepeatedField(field, index, value);
        }
        @Override
        public TagBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public TagBuilder mergeFrom(Message other) {
          if (other instanceof Tag) {
            return mergeFrom((Tag)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public TagBuilder mergeFrom(Tag other) {
          // Merging the default instance changes nothing, so return early and skip onChanged.
          if (other == Tag.getDefaultInstance()) return this;
          // Only non-default fields overwrite this builder's values, so a merge can never reset
          // likes to 0 or label to empty.
          if (other.getLikes() != 0) {
            setLikes(other.getLikes());
          }
          if (!other.getLabel().isEmpty()) {
            // Copies the raw field to keep its current form, String or ByteString, and avoid
            // re-encoding.
            label_ = other.label_;
            onChanged();
          }

          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }


        @Override
        public String getLabel() {
          Object ref = label_;
          if (!(ref instanceof String)) {
            ByteString bs =
              (ByteString) ref;
            String s = bs.toStringUtf8();
            label_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }

        @Override
        public ByteString getLabelBytes() {
          Object ref = label_;
          if (ref instanceof String) {
            ByteString b =
              ByteString.copyFromUtf8(
                (String) ref);
            label_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }

        public TagBuilder setLabel(
          String value) {
          // A null label is rejected here rather than when the message is written.
          if (value == null) { throw new NullPointerException(); }

          label_ = value;
          onChanged();
          return this;
        }

        public TagBuilder setLabelBytes(
          ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          // Rejects bytes that are not valid UTF-8, the same rule the parser applies to field 2.
          AbstractMessageLite.checkByteStringIsUtf8(value);

          label_ = value;
          onChanged();
          return this;
        }

        public TagBuilder clearLabel() {

          // The default instance's label is the empty string set by Tag().
          label_ = Tag.getDefaultInstance().getLabel();
          onChanged();
          return this;
        }

        public TagBuilder setLikes(int value) {

          likes_ = value;
          onChanged();
          return this;
        }

        public TagBuilder clearLikes() {

          likes_ = 0;
          onChanged();
          return this;
        }

        /**
         * Unknown fields passed in are dropped, in line with getUnknownFields and the parser.
         */
        @Override
        public final TagBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
          return this;
        }

        @Override
        public final TagBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
          return this;
        }

      }

    }

    public interface TagOrBuilder extends MessageOrBuilder {
      int getLikes();
      String getLabel();
      ByteString getLabelBytes();
    }
  }
}
