package quavivan;

import com.google.protobuf.AbstractMessage;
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
import java.util.Objects;

public final class PostProto {
  private static final Descriptors.Descriptor postDescriptor;
  private static final Descriptors.Descriptor commentDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable commentFieldAccessorTable;

  public interface PostOrBuilder extends MessageOrBuilder {
    boolean hasPrimaryEntry();

    boolean hasSecondaryEntry();

    Post.Status getStatus();

    Post.Entry getPrimaryEntry();

    ByteString getBody();

    long getCreateTime();

    long getId();

    Post.EntryOrBuilder getPrimaryEntryOrBuilder();

    Post.EntryOrBuilder getSecondaryEntryOrBuilder();

    Post.Entry getSecondaryEntry();

    int getStatusValue();
  }

  public static final class Post extends GeneratedMessageV3 implements PostProto.PostOrBuilder {
    public static final int PRIMARY_ENTRY_FIELD_NUMBER = 4;
    public static final int BODY_FIELD_NUMBER = 6;
    public static final int SECONDARY_ENTRY_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    private static final Post DEFAULT_INSTANCE = new Post();

    public interface ItemOrBuilder extends MessageOrBuilder {
      boolean hasDetail();

      Item.State getState();

      ByteString getDescriptionBytes();

      long getCreateTime();

      int getId();

      String getTitle();

      ByteString getTitleBytes();

      boolean hasOption();

      Item.OptionOrBuilder getOptionOrBuilder();

      String getDescription();

      Item.Detail getDetail();

      Item.Option getOption();
    }

    /**
     * Message with a UTF-8 text (field 1) and an int32 user id (field 2). Instances do not change
     * after construction.
     */
    public static final class Comment extends GeneratedMessageV3 implements CommentOrBuilder {
      public static final int TEXT_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      public static final int USER_ID_FIELD_NUMBER = 2;
      private static final Comment DEFAULT_INSTANCE = new Comment();
      private static final Parser<Comment> PARSER = new AbstractParser<Comment>() {
        @Override
        public Comment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Comment(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Holds either a String or a ByteString. The getters convert on demand and keep the
       * converted form, so a value is decoded or encoded at most once per switch.
       */
      private volatile Object text_;
      private int userId_;

      /**
       * Reads a varint length prefix first; at end of stream the library returns null instead of a
       * message.
       */
      public static Comment parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Comment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Comment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Comment parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Comment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return PostProto.commentDescriptor;
      }

      public static Comment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Comment getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static CommentBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static CommentBuilder newBuilder(Comment prototype) {
        // Only non-default fields of prototype are copied, as with mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static Comment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Comment parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Parser<Comment> parser() {
        return PARSER;
      }

      public static Comment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Comment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Comment)) {
          return super.equals(obj);
        }
        Comment other = (Comment) obj;
        // Must compare the same fields hashCode mixes in, or equal messages could hash apart.
        if (!getText().equals(other.getText())) {
          return false;
        }
        return getUserId() == other.getUserId();
      }

      @Override
      public Parser<Comment> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        // -1 means not yet computed. The fields never change after construction, so the cached
        // size stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        // Default values (empty text, zero id) are not written at all, so a default Comment has
        // size 0. Text "hi" with user id 5 gives 1 tag + 1 length + 2 bytes + 1 tag + 1 varint
        // byte = 6.
        if (!getTextBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(1, text_);
        }
        int userId = this.userId_;
        // A negative id is sign-extended to a 10-byte varint, so with its tag it costs 11 bytes.
        if (userId != 0) {
          size += CodedOutputStream.computeInt32Size(2, userId);
        }
        this.memoizedSize = size;
        return size;
      }

      @Override
      public String getText() {
        Object ref = this.text_;
        if (ref instanceof String) {
          return (String) ref;
        }
        // Decoded lazily from the bytes the parser stored and cached as a String.
        String s = ((ByteString) ref).toStringUtf8();
        this.text_ = s;
        return s;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
      }

      @Override
      public int getUserId() {
        return userId_;
      }

      @Override
      public CommentBuilder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public int hashCode() {
        // 0 means not yet computed. A hash that really comes out 0 is just recomputed on each
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 41;
        // The descriptor is mixed in so messages of other types with equal field values hash
        // differently.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
        hash = (37 * hash) + USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId();
        hash = (29 * hash) + unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PostProto.commentFieldAccessorTable.ensureFieldAccessorsInitialized(Comment.class, CommentBuilder.class);
      }

      @Override
      public final boolean isInitialized() {
        // -1 means unknown, 1 true, 0 false. Nothing here sets 0; with no required fields the
        // answer is always true.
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
      public Comment getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public CommentBuilder toBuilder() {
        // The default instance has nothing to copy, so a blank builder is returned directly.
        return this == DEFAULT_INSTANCE ? new CommentBuilder() : new CommentBuilder().mergeFrom(this);
      }

      @Override
      protected CommentBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new CommentBuilder(parent);
      }

      @Override
      public ByteString getTextBytes() {
        Object ref = this.text_;
        if (ref instanceof String) {
          // The encoded form is cached so repeated size and write calls reuse it.
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          this.text_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (!getTextBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 1, text_);
        }
        int userId = this.userId_;
        if (userId != 0) {
          output.writeInt32(2, userId);
        }
      }

      private Comment(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Sets the defaults used by DEFAULT_INSTANCE and by the parsing constructor.
       */
      private Comment() {
        text_ = "";
        userId_ = 0;
      }

      // Unknown fields are skipped, not kept.
      private Comment(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Starting from defaults keeps fields absent from the input at "" and 0.
        this();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at end of input.
              case 0:
                done = true;
                break;
              // Tag 10 is (1 << 3) | 2, field 1 as length-delimited, and tag 16 is (2 << 3) | 0,
              // field 2 as varint. They must change together with TEXT_FIELD_NUMBER and
              // USER_ID_FIELD_NUMBER.
              case 10:
                // Invalid UTF-8 throws here, so a parsed text always decodes cleanly in getText.
                text_ = input.readStringRequireUtf8();
                break;
              case 16:
                userId_ = input.readInt32();
                break;
              default:
                // skipField returns false on an end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled Comment rides on the exception, so the builder's mergeFrom can still
          // merge whatever was read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Runs on failure too, so the unfinished message attached above is left in a finished
          // state.
          makeExtensionsImmutable();
        }
      }

      /**
       * Mutable counterpart of Comment; text_ follows the same String or ByteString rule as the
       * message.
       */
      public static final class CommentBuilder extends GeneratedMessageV3.Builder<CommentBuilder>
          implements CommentOrBuilder {
        private int userId_;
        private Object text_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
          return PostProto.commentDescriptor;
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public CommentBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public CommentBuilder clone() {
          return super.clone();
        }

        public CommentBuilder setTextBytes(ByteString value) {
          // A null text is rejected with NullPointerException; use clearText for the empty value.
          Objects.requireNonNull(value);
          // Bytes that are not valid UTF-8 are rejected here rather than at serialization.
          AbstractMessageLite.checkByteStringIsUtf8(value);
          text_ = value;
          onChanged();
          return this;
        }

        public CommentBuilder setText(String value) {
          Objects.requireNonNull(value);
          text_ = value;
          onChanged();
          return this;
        }

        public CommentBuilder mergeFrom(Comment other) {
          if (other == Comment.getDefaultInstance()) {
            return this;
          }
          // Only non-default values overwrite. Empty text or a zero user id in other leaves the
          // builder's value as it was, so merging can never reset a field; clearText or
          // clearUserId do that.
          if (!other.getText().isEmpty()) {
            // Copies whichever form other holds, avoiding a conversion.
            text_ = other.text_;
            onChanged();
          }
          if (other.getUserId() != 0) {
            setUserId(other.getUserId());
          }
          onChanged();
          return this;
        }

        @Override
        public CommentBuilder mergeFrom(Message other) {
          if (other instanceof Comment) {
            return mergeFrom((Comment) other);
          }
          super.mergeFrom(other);
          return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return PostProto.commentDescriptor;
        }

        @Override
        public String getText() {
          Object ref = this.text_;
          if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.text_ = s;
            return s;
          }
          return (String) ref;
        }

        @Override
        public int getUserId() {
          return userId_;
        }

        @Override
        public Comment buildPartial() {
          Comment result = new Comment(this);
          // Copies field values into a new message; the builder keeps its state and can be reused.
          result.text_ = text_;
          result.userId_ = userId_;
          onBuilt();
          return result;
        }

        public CommentBuilder clearText() {
          // Resets to the default instance's text, the empty string.
          text_ = Comment.getDefaultInstance().getText();
          onChanged();
          return this;
        }

        @Override
        public CommentBuilder clearField(Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public CommentBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }

        @Override
        public CommentBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
          return super.setRepeatedField(field, index, value);
        }

        @Override
        public CommentBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return PostProto.commentFieldAccessorTable.ensureFieldAccessorsInitialized(Comment.class, CommentBuilder.class);
        }

        @Override
        public CommentBuilder clear() {
          super.clear();
          text_ = "";
          userId_ = 0;
          return this;
        }

        @Override
        public Comment getDefaultInstanceForType() {
          return Comment.getDefaultInstance();
        }

        @Override
        public Comment build() {
          Comment result = buildPartial();
          // isInitialized is always true for Comment, so build does not throw here.
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        public CommentBuilder setUserId(int value) {
          userId_ = value;
          onChanged();
          return this;
        }

        public CommentBuilder clearUserId() {
          userId_ = 0;
          onChanged();
          return this;
        }

        @Override
        public ByteString getTextBytes() {
          Object ref = this.text_;
          if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.text_ = bytes;
            return bytes;
          }
          return (ByteString) ref;
        }

        @Override
        public CommentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Comment parsedMessage = null;
          try {
            parsedMessage = Comment.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Comment) e.getUnfinishedMessage();
            // Rethrows the underlying IOException if the parser wrapped one, after the finally
            // block merges the partial result.
            throw e.unwrapIOException();
          } finally {
            // Whatever was read before a failure is still merged.
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        private CommentBuilder() {
          maybeForceBuilderInitialization();
        }

        private CommentBuilder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public final CommentBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public final CommentBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
          return this;
        }
      }
    }

    public interface CommentOrBuilder extends MessageOrBuilder {
      String getText();

      int getUserId();

      ByteString getTextBytes();
    }
  }
}
