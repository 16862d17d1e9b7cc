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

/**
 * Outer holder for the generated message classes; the static descriptors and the accessor table
 * below are shared by every nested type.
 */
public final class PostProto
{
  private static final Descriptors.Descriptor postDescriptor;
  private static final Descriptors.Descriptor itemDescriptor;
  private static final Descriptors.Descriptor noteDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2;

  public interface PostProtoOrBuilder extends MessageOrBuilder
  {
    boolean hasAuthor();

    boolean hasHeader();

    Post.Status getStatus();

    Post.Payload getDetail();

    ByteString getBody();

    long getCreateTime();

    long getId();

    Post.PayloadOrBuilder getAuthor();

    Post.PayloadOrBuilder getMetaOrBuilder();

    Post.Payload getPayload();

    int getCount();
  }

  public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder
  {
    public static final int META_FIELD_NUMBER = 4;
    public static final int DETAIL_FIELD_NUMBER = 6;
    public static final int FIELD_3_NUMBER = 3;
    public static final int FIELD_2_NUMBER = 2;
    private static final Post DEFAULT_INSTANCE = new Post();
    private static final Parser<Post> PARSER = new AbstractParser<Post>()
    {
      @Override
      public Post parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException
      {
        return new Post(input, extensionRegistry);
      }
    };
    private int bitField0;
    private Payload meta;
    private Payload detail;

    public interface PostOrBuilder extends MessageOrBuilder
    {
      boolean hasDetail();

      Item.State getState();

      ByteString getBodyBytes();

      long getCreateTime();

      int getId();

      String getTitle();

      ByteString getTitleBytes();

      boolean hasTitle();

      Item.ImageOrBuilder getMeta();

      String getBody();

      Item.PriceOrBuilder getPrice();

      Item.HeaderBuilder getPrice2();
    }

    public interface TimedTextOrBuilder extends MessageOrBuilder
    {
      String getText();

      long getTime();

      ByteString getTextBytes();
    }

    public interface ContentOrBuilder extends MessageOrBuilder
    {
      String getText();

      ByteString getTextBytes();
    }

    public static final class Note extends GeneratedMessageV3 implements NoteOrBuilder
    {
      public static final int PRICE_FIELD_NUMBER = 4;
      public static final int NAME_FIELD_NUMBER = 3;
      public static final int ID_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      public static final int CATEGORY_FIELD_NUMBER = 2;
      private static final Note DEFAULT_INSTANCE = new Note();
      private static final Parser<Note> PARSER = new AbstractParser<Note>()
      {
        @Override
        public Note parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
          return new Note(input, extensionRegistry);
        }
      };
      /**
       * Memo for isInitialized(): -1 not yet computed, 1 initialized, 0 not initialized.
       */
      private byte memoizedIsInitialized = -1;
      private int id;
      // String fields hold either a String or its UTF-8 ByteString, converted lazily on access
      private volatile Object category;
      private volatile Object name;
      private volatile Object price;

      /**
       * Reads a varint length prefix first and then exactly that many bytes, so several messages
       * can follow each other on one stream.
       */
      public static Note parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Note parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Note parseDelimitedFrom(InputStream input) throws IOException
      {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static NoteBuilder newBuilder()
      {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static final Descriptors.Descriptor getDescriptor()
      {
        return PostProto.noteDescriptor;
      }

      public static Note parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static NoteBuilder newBuilder(Note prototype)
      {
        // Starts from an empty builder and copies in only the non-default fields of the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeNote(prototype);
      }

      public static Note parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Parser<Note> parser()
      {
        return PARSER;
      }

      public static Note parseFrom(InputStream input) throws IOException
      {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Note parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Note parseFrom(ByteString data) throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }

      public static Note parseFrom(byte[] data) throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }

      public static Note parseFrom(CodedInputStream input) throws IOException
      {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Note getDefaultInstance()
      {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ByteString getCategoryBytes()
      {
        // Converts the stored String to UTF-8 once and keeps the ByteString, so repeated
        // serialization does not re-encode it.
        Object category = this.category;
        if (category instanceof String)
        {
          ByteString bytes = ByteString.copyFromUtf8((String) category);
          this.category = bytes;
          return bytes;
        }
        return (ByteString) category;
      }

      @Override
      public boolean equals(final Object obj)
      {
        if (obj == this)
        {
          return true;
        }
        // Any other type goes to the generic comparison, which can still match by descriptor and
        // field values.
        if (!(obj instanceof Note))
        {
          return super.equals(obj);
        }

        Note note = (Note) obj;
        // Unknown fields are not compared because this class never keeps any.
        return getId() == note.getId()
                && getCategory().equals(note.getCategory())
                && getName().equals(note.getName())
                && getPrice().equals(note.getPrice());
      }

      @Override
      public NoteBuilder toBuilder()
      {
        // The default instance has nothing to merge, so a fresh builder is enough.
        return this == DEFAULT_INSTANCE ? new NoteBuilder() : new NoteBuilder().mergeNote(this);
      }

      @Override
      public Note getDefaultInstanceForType()
      {
        return DEFAULT_INSTANCE;
      }

      @Override
      public int getId()
      {
        return this.id;
      }

      @Override
      public String getName()
      {
        Object name = this.name;
        if (name instanceof String)
        {
          return (String) name;
        }
        // Decoding cannot fail here, because only valid UTF-8 is ever stored as bytes.
        String s = ((ByteString) name).toStringUtf8();
        this.name = s;
        return s;
      }

      @Override
      public ByteString getNameBytes()
      {
        Object name = this.name;
        if (name instanceof String)
        {
          ByteString bytes = ByteString.copyFromUtf8((String) name);
          this.name = bytes;
          return bytes;
        }
        return (ByteString) name;
      }

      @Override
      public Parser<Note> getParserForType()
      {
        return PARSER;
      }

      @Override
      public int getSerializedSize()
      {
        // -1 means the size has not been computed yet; the result is cached because the message
        // cannot change after it is built.
        int size = this.memoizedSize;
        if (size != -1)
        {
          return size;
        }
        // Fields holding their default value (0 or an empty string) are left out, and writeTo must
        // skip exactly the same ones or the cached size will not match the bytes written. For
        // example, id 5 with category "ab" gives 2 bytes (tag and one-byte varint) plus 4 bytes
        // (tag, length 2, two bytes), 6 in all. A negative id takes a 10-byte varint.
        size = 0;
        int id = this.id;
        if (id != 0)
        {
          size = 0 + CodedOutputStream.computeInt32Size(1, id);
        }

        // This call also swaps the stored String for its ByteString, so computeStringSize and the
        // later write both see bytes.
        if (!getCategoryBytes().isEmpty())
        {
          size += GeneratedMessageV3.computeStringSize(2, this.category);
        }

        if (!getNameBytes().isEmpty())
        {
          size += GeneratedMessageV3.computeStringSize(3, this.name);
        }

        if (!getPriceBytes().isEmpty())
        {
          size += GeneratedMessageV3.computeStringSize(4, this.price);
        }

        this.memoizedSize = size;
        return size;
      }

      @Override
      public final UnknownFieldSet getUnknownFields()
      {
        // Always empty: the parser skips unrecognised fields and the builder ignores them, so they
        // are lost on a parse and re-serialize round trip.
        return UnknownFieldSet.getDefaultInstance();
      }

      @Override
      public String getCategory()
      {
        Object category = this.category;
        if (category instanceof String)
        {
          return (String) category;
        }
        String s = ((ByteString) category).toStringUtf8();
        this.category = s;
        return s;
      }

      @Override
      protected NoteBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
      {
        return new NoteBuilder(parent);
      }

      @Override
      public NoteBuilder newBuilderForType()
      {
        return newBuilder();
      }

      @Override
      public int hashCode()
      {
        // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0)
        {
          return hash;
        }
        // Each field number is mixed in before its value, so equal values in different fields add
        // different amounts.
        hash = 779 + getDescriptorForType().hashCode();
        hash = hash * 37 + 1;
        hash = hash * 53 + getId();
        hash = hash * 37 + 2;
        hash = hash * 53 + getCategory().hashCode();
        hash = hash * 37 + 3;
        hash = hash * 53 + getName().hashCode();
        hash = hash * 37 + 4;
        hash = hash * 53 + getPrice().hashCode();
        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return PostProto.fieldAccessorTable2.ensureFieldAccessorsInitialized(Note.class, NoteBuilder.class);
      }

      @Override
      public final boolean isInitialized()
      {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
        {
          return true;
        }
        // No shown path sets 0; Note has no required fields, so the check always settles on true.
        if (isInitialized == 0)
        {
          return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public String getPrice()
      {
        Object price = this.price;
        if (price instanceof String)
        {
          return (String) price;
        }
        String s = ((ByteString) price).toStringUtf8();
        this.price = s;
        return s;
      }

      @Override
      public ByteString getPriceBytes()
      {
        Object price = this.price;
        if (price instanceof String)
        {
          ByteString bytes = ByteString.copyFromUtf8((String) price);
          this.price = bytes;
          return bytes;
        }
        return (ByteString) price;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException
      {
        // Fields are written in ascending field-number order, under the same default-skipping
        // conditions as getSerializedSize.
        int id = this.id;
        if (id != 0)
        {
          output.writeInt32(1, id);
        }
        if (!getCategoryBytes().isEmpty())
        {
          GeneratedMessageV3.writeString(output, 2, this.category);
        }
        if (!getNameBytes().isEmpty())
        {
          GeneratedMessageV3.writeString(output, 3, this.name);
        }
        if (!getPriceBytes().isEmpty())
        {
          GeneratedMessageV3.writeString(output, 4, this.price);
        }
      }

      private Note(GeneratedMessageV3.Builder<?> builder)
      {
        super(builder);
      }

      /**
       * Default values the parser starts from; a field absent from the input keeps them.
       */
      private Note()
      {
        this.id = 0;
        this.category = "";
        this.name = "";
        this.price = "";
      }

      private Note(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException
      {
        this();
        boolean done = false;
        try
        {
          while (!done)
          {
            // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, and 18, 26 and
            // 34 are fields 2, 3 and 4 as length-delimited strings. 0 means the input has ended.
            int tag = input.readTag();
            if (tag == 0)
            {
              done = true;
            }
            else if (tag == 8)
            {
              this.id = input.readInt32();
            }
            else if (tag == 18)
            {
              // A later occurrence of the same field overwrites an earlier one.
              this.category = input.readStringRequireUtf8();
            }
            else if (tag == 26)
            {
              this.name = input.readStringRequireUtf8();
            }
            else if (tag == 34)
            {
              this.price = input.readStringRequireUtf8();
            }
            else if (!input.skipField(tag))
            {
              done = true;
            }
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // The partly filled message travels with the exception so that the builder's mergeFrom
          // can still take what was read.
          throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        }
        finally
        {
          // Runs on both success and failure, so even a partial message ends up in a finished
          // state.
          this.makeExtensionsImmutable();
        }
      }

      public static final class NoteBuilder extends GeneratedMessageV3.Builder<NoteBuilder> implements NoteOrBuilder
      {
        private int id;
        private Object category = "";
        private Object name = "";
        private Object price = "";

        public static final Descriptors.Descriptor getDescriptor()
        {
          return PostProto.noteDescriptor;
        }

        private void maybeForceBuilderInitialization()
        {
          // Note has no nested message fields, so there is nothing to initialize eagerly even when
          // this flag is set.
          if (GeneratedMessageV3.alwaysUseFieldBuilders)
          {
            // no nested message fields need field builders
          }
        }

        @Override
        public NoteBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
        {
          return super.addRepeatedField(field, value);
        }

        public NoteBuilder clearName()
        {
          this.name = Note.getDefaultInstance().getName();
          this.onChanged();
          return this;
        }

        public NoteBuilder setPriceBytes(ByteString value)
        {
          Objects.requireNonNull(value);
          // Rejects invalid UTF-8 here, so that getName, getCategory and getPrice can always
          // decode without loss.
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.price = value;
          this.onChanged();
          return this;
        }

        public NoteBuilder setPrice(String value)
        {
          Objects.requireNonNull(value);
          this.price = value;
          this.onChanged();
          return this;
        }

        @Override
        public ByteString getCategoryBytes()
        {
          Object category = this.category;
          if (category instanceof String)
          {
            ByteString bytes = ByteString.copyFromUtf8((String) category);
            this.category = bytes;
            return bytes;
          }
          return (ByteString) category;
        }

        @Override
        public NoteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
          Note parsedMessage = null;
          try
          {
            parsedMessage = Note.PARSER.parsePartialFrom(input, extensionRegistry);
          }
          catch (InvalidProtocolBufferException e)
          {
            // Whatever was parsed before the failure is merged into this builder by the finally
            // block before the original IOException is rethrown, so after an error the builder can
            // hold a mix of old and new values.
            parsedMessage = (Note) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
          finally
          {
            if (parsedMessage != null)
            {
              this.mergeNote(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public Note getDefaultInstanceForType()
        {
          return Note.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType()
        {
          return PostProto.noteDescriptor;
        }

        @Override
        public int getId()
        {
          return this.id;
        }

        @Override
        public String getName()
        {
          Object name = this.name;
          if (!(name instanceof String))
          {
            String s = ((ByteString) name).toStringUtf8();
            this.name = s;
            return s;
          }
          return (String) name;
        }

        @Override
        public ByteString getNameBytes()
        {
          Object name = this.name;
          if (name instanceof String)
          {
            ByteString bytes = ByteString.copyFromUtf8((String) name);
            this.name = bytes;
            return bytes;
          }
          return (ByteString) name;
        }

        public NoteBuilder setNameBytes(ByteString value)
        {
          Objects.requireNonNull(value);
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.name = value;
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder mergeFrom(Message other)
        {
          if (other instanceof Note)
          {
            return mergeNote((Note) other);
          }
          super.mergeFrom(other);
          return this;
        }

        @Override
        public Note buildPartial()
        {
          // The stored objects are shared, not copied; String and ByteString are immutable, so
          // later builder changes do not reach the built message.
          Note note = new Note(this);
          note.id = this.id;
          note.category = this.category;
          note.name = this.name;
          note.price = this.price;
          // Lets the framework know a message was produced from this builder.
          this.onBuilt();
          return note;
        }

        @Override
        public String getCategory()
        {
          Object category = this.category;
          if (!(category instanceof String))
          {
            String s = ((ByteString) category).toStringUtf8();
            this.category = s;
            return s;
          }
          return (String) category;
        }

        public NoteBuilder clearCategory()
        {
          this.category = Note.getDefaultInstance().getCategory();
          this.onChanged();
          return this;
        }

        public NoteBuilder clearPrice()
        {
          this.price = Note.getDefaultInstance().getPrice();
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder clearField(Descriptors.FieldDescriptor field)
        {
          return super.clearField(field);
        }

        /**
         * Follows the usual merge rule: only non-default values in other overwrite, so merging can
         * never reset a field to 0 or an empty string.
         */
        public NoteBuilder mergeNote(Note other)
        {
          if (other == Note.getDefaultInstance())
          {
            return this;
          }
          if (other.getId() != 0)
          {
            this.setId(other.getId());
          }
          if (!other.getCategory().isEmpty())
          {
            // Takes the stored object as is, whether String or ByteString, without converting it.
            this.category = other.category;
            this.onChanged();
          }
          if (!other.getName().isEmpty())
          {
            this.name = other.name;
            this.onChanged();
          }
          if (!other.getPrice().isEmpty())
          {
            this.price = other.price;
            this.onChanged();
          }
          // onChanged is also called when nothing was copied.
          this.onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
          return PostProto.fieldAccessorTable2.ensureFieldAccessorsInitialized(Note.class, NoteBuilder.class);
        }

        public NoteBuilder setId(int value)
        {
          this.id = value;
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder clear()
        {
          // Resets the inherited builder state first; each field then gets the same default the
          // Note() constructor sets.
          super.clear();
          this.id = 0;
          this.category = "";
          this.name = "";
          this.price = "";
          return this;
        }

        @Override
        public NoteBuilder clearOneof(Descriptors.OneofDescriptor oneof)
        {
          return super.clearOneof(oneof);
        }

        public NoteBuilder setName(String value)
        {
          Objects.requireNonNull(value);
          this.name = value;
          this.onChanged();
          return this;
        }

        @Override
        public Note build()
        {
          Note note = this.buildPartial();
          if (!note.isInitialized())
          {
            // Not reached for Note, since isInitialized on the built message always returns true.
            throw AbstractMessage.Builder.newUninitializedMessageException(note);
          }
          return note;
        }

        public NoteBuilder setCategory(String value)
        {
          Objects.requireNonNull(value);
          this.category = value;
          this.onChanged();
          return this;
        }

        @Override
        public String getPrice()
        {
          Object price = this.price;
          if (!(price instanceof String))
          {
            String s = ((ByteString) price).toStringUtf8();
            this.price = s;
            return s;
          }
          return (String) price;
        }

        @Override
        public ByteString getPriceBytes()
        {
          Object price = this.price;
          if (price instanceof String)
          {
            ByteString bytes = ByteString.copyFromUtf8((String) price);
            this.price = bytes;
            return bytes;
          }
          return (ByteString) price;
        }

        @Override
        public NoteBuilder setField(Descriptors.FieldDescriptor field, Object value)
        {
          return super.setField(field, value);
        }

        public NoteBuilder clearId()
        {
          this.id = 0;
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
        {
          return super.setRepeatedField(field, index, value);
        }

        public NoteBuilder setCategoryBytes(ByteString value)
        {
          Objects.requireNonNull(value);
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.category = value;
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder clone()
        {
          return super.clone();
        }

        private NoteBuilder()
        {
          this.maybeForceBuilderInitialization();
        }

        private NoteBuilder(GeneratedMessageV3.BuilderParent parent)
        {
          super(parent);
          this.maybeForceBuilderInitialization();
        }

        @Override
        public final NoteBuilder setUnknownFields(final UnknownFieldSet unknownFields)
        {
          // Unknown fields are ignored here, consistent with getUnknownFields always returning an
          // empty set.
          return this;
        }

        @Override
        public final NoteBuilder mergeUnknownFields(final UnknownFieldSet unknownFields)
        {
          return this;
        }

        @Override
        public final boolean isInitialized()
        {
          return true;
        }
      }
    }

    public interface NoteOrBuilder extends MessageOrBuilder
    {
      ByteString getCategoryBytes();

      int getId();

      String getName();

      ByteString getNameBytes();

      String getCategory();

      String getPrice();

      ByteString getPriceBytes();
    }

    /**
     * Same layout as Note: string fields held as String or ByteString, plus cached initialization
     * state.
     */
    public static final class Item extends GeneratedMessageV3 implements PostOrBuilder
    {
      private static final long serialVersionUID = 0L;
      private static final Item DEFAULT_INSTANCE = new Item();
      public static final int TITLE_FIELD_NUMBER = 3;
      public static final int ID_FIELD_NUMBER = 1;
      public static final int FIELD_6_NUMBER = 6;
      public static final int STATE_FIELD_NUMBER = 5;
      public static final int METADATA_FIELD_NUMBER = 4;
      public static final int CONTENT_FIELD_NUMBER = 2;
      private static final Parser<Item> PARSER = new AbstractParser<Item>()
      {
        @Override
        public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
          return new Item(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private int id;
      private volatile Object title;
      private volatile Object content;
      private long createTime;
    }
  }
}
