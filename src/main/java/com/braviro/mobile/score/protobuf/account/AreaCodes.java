/*
 * Models a list of continents, each holding a name and its own area codes, plus a separate flat
 * list of primary area codes; each area code is a pair of strings called code and area. Bytes come
 * in through each class's PARSER, which runs a private stream constructor, and nested entries are
 * read by handing the inner message's parser to readMessage. Messages go back out through writeTo
 * and getSerializedSize, which must skip exactly the same fields. Each Builder keeps a repeated
 * field in one of three states, tracked by a bit in bitField0_, and buildPartial freezes its lists
 * before handing them to the message. Unknown fields are skipped while parsing, reported as the
 * empty set, and ignored by the builders, so they are lost when a message is encoded again.
 */
package com.braviro.mobile.score.protobuf.account;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Top-level message: field 1 is the repeated Continent list and field 2 the repeated primary
 * AreaCode list. A built instance exposes no setters, and its lists are left unmodifiable by every
 * construction path below, so it can be shared; changes go through toBuilder and a new build.
 */
public final class AreaCodes extends GeneratedMessageV3
        implements AreaCodesOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use AreaCodes.newBuilder() to construct.
  private AreaCodes(GeneratedMessageV3.Builder<?> builder) {
    // Only links the message to the builder's state; buildPartial assigns the list fields right
    // after this call returns.
    super(builder);
  }
  private AreaCodes() {
    // Used for DEFAULT_INSTANCE and as the first step of parsing, so a field that never appears in
    // the input stays the shared empty list instead of null, and nothing is allocated for it.
    continentList_ = java.util.Collections.emptyList();
    primaryAreaCodeList_ = java.util.Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the empty default set whatever was read, because the parse loop's default branch
    // throws unknown tags away instead of collecting them.
    return UnknownFieldSet.getDefaultInstance();
  }
  private AreaCodes(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // Starts from the empty defaults, so an input holding only field 2 still leaves continentList_
    // as an empty, non-null list.
    this();
    // Local bit set for this parse only: 0x1 means continentList_ has been swapped for a fresh
    // ArrayList, 0x2 the same for primaryAreaCodeList_. The bits drive allocation on the first
    // element and the freezing step in finally.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, or at the end of the length limit when this
        // message is nested inside another.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags are skipped and dropped. skipField returns false on an end-group tag,
            // which also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is (1 << 3) | 2: field number 1 with the length-delimited wire type, so one
          // Continent record.
          case 10: {
            // Only the first Continent record allocates the list; later ones append. Three tag-10
            // records therefore give a list of three entries, in the order they appear on the
            // wire, however they are interleaved with field 2.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              continentList_ = new java.util.ArrayList<Continent>();
              mutable_bitField0_ |= 0x00000001;
            }
            // readMessage reads the length prefix, limits the stream to that many bytes, and runs
            // Continent's own parse loop inside that limit.
            continentList_.add(
                    input.readMessage(Continent.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is (2 << 3) | 2: field number 2, length-delimited, one primary AreaCode record.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              primaryAreaCodeList_ = new java.util.ArrayList<AreaCode>();
              mutable_bitField0_ |= 0x00000002;
            }
            primaryAreaCodeList_.add(
                    input.readMessage(AreaCode.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches whatever was read so far, so Builder.mergeFrom can still merge the partial result
      // before rethrowing.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers see one exception type, with the partial
      // message attached in the same way.
      throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(this);
    } finally {
      // finally runs on success and on failure alike, so even the unfinished message stored in the
      // exception carries unmodifiable lists.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        continentList_ = java.util.Collections.unmodifiableList(continentList_);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        primaryAreaCodeList_ = java.util.Collections.unmodifiableList(primaryAreaCodeList_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    // Schema descriptor kept in AreaCodesOuterClass; reflection, getDescriptorForType and hashCode
    // all depend on it.
    return AreaCodesOuterClass.internal_static_account_AreaCodes_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to AreaCodes and its Builder the first time they are
    // needed; later calls return the already initialised table.
    return AreaCodesOuterClass.internal_static_account_AreaCodes_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    AreaCodes.class, Builder.class);
  }

  /**
   * Read-only view shared by Continent and Continent.Builder, so code can read a name and its area
   * code list from either one without building first. Continent itself is field 1 of AreaCodes: a
   * string name (field 1) and a repeated AreaCode list (field 2).
   */
  public interface ContinentOrBuilder extends
          MessageOrBuilder {

    String getName();
    ByteString
    getNameBytes();

    List<AreaCode>
    getAreaCodeListList();
    AreaCode getAreaCodeList(int index);
    int getAreaCodeListCount();
    List<? extends AreaCodeOrBuilder>
    getAreaCodeListOrBuilderList();
    AreaCodeOrBuilder getAreaCodeListOrBuilder(
            int index);
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.account.AreaCodes.Continent}
   */
  public  static final class Continent extends
          GeneratedMessageV3 implements
          // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.account.AreaCodes.Continent)
          ContinentOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Continent.newBuilder() to construct.
    private Continent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults: empty name and the shared empty list. DEFAULT_INSTANCE is built from exactly these
     * values.
     */
    private Continent() {
      name_ = "";
      areaCodeList_ = java.util.Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always the empty set; unknown tags inside a Continent are skipped by the loop below, as in
      // the outer message.
      return UnknownFieldSet.getDefaultInstance();
    }
    private Continent(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // Only bit 0x2 is used here, and it guards areaCodeList_; the name field needs no bit
      // because it is a single value that is simply overwritten.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is the name. readStringRequireUtf8 throws InvalidProtocolBufferException on
            // bytes that are not valid UTF-8. If the tag occurs twice, the last value wins: "A"
            // then "B" leaves "B".
            case 10: {
              String s = input.readStringRequireUtf8();

              name_ = s;
              break;
            }
            case 18: {
              // First tag-18 record allocates a private ArrayList; the following ones append to it
              // in wire order.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                areaCodeList_ = new java.util.ArrayList<AreaCode>();
                mutable_bitField0_ |= 0x00000002;
              }
              areaCodeList_.add(
                      input.readMessage(AreaCode.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        // Freezes the list only if this parse allocated it; otherwise the field is still the
        // immutable empty list from this().
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          areaCodeList_ = java.util.Collections.unmodifiableList(areaCodeList_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return AreaCodesOuterClass.internal_static_account_AreaCodes_Continent_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return AreaCodesOuterClass.internal_static_account_AreaCodes_Continent_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      Continent.class, Builder.class);
    }

    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text. It is volatile so a
     * representation cached by one thread is seen whole by another; two threads racing only repeat
     * the conversion.
     */
    private volatile Object name_;
    /**
     * Decodes a ByteString on first use and caches the String, so later calls return without
     * decoding.
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * Reverse of getName: encodes and caches the UTF-8 bytes. Alternating getName and getNameBytes
     * converts on every call, because only one form is kept.
     */
    public ByteString
    getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AREA_CODE_LIST_FIELD_NUMBER = 2;
    /**
     * Never null: the shared empty list, an unmodifiable list frozen by the parser or by
     * buildPartial, or a list built by a field builder.
     */
    private List<AreaCode> areaCodeList_;
    /**
     * Returns the message's own list with no copy; the construction paths leave it unmodifiable,
     * so callers cannot change the message through it.
     */
    public List<AreaCode> getAreaCodeListList() {
      return areaCodeList_;
    }
    /**
     * The same list object, typed as the read-only view shared with the builder.
     */
    public List<? extends AreaCodeOrBuilder>
    getAreaCodeListOrBuilderList() {
      return areaCodeList_;
    }
    public int getAreaCodeListCount() {
      return areaCodeList_.size();
    }
    /**
     * An out-of-range index throws IndexOutOfBoundsException from the list itself.
     */
    public AreaCode getAreaCodeList(int index) {
      return areaCodeList_.get(index);
    }
    public AreaCodeOrBuilder getAreaCodeListOrBuilder(
            int index) {
      return areaCodeList_.get(index);
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 1 initialised, 0 not initialised.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no required fields, so the first check stores 1 and every later call returns
      // true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // An empty name is the default and is not written. getNameBytes both tests this and caches
      // the bytes that writeString then reuses, so the name is encoded only once.
      if (!getNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, name_);
      }
      // Each area code goes out as its own field-2 record, in list order. An empty list writes
      // nothing.
      for (int i = 0; i < areaCodeList_.size(); i++) {
        output.writeMessage(2, areaCodeList_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. Caching is only sound because the message cannot
      // change after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Must skip the same fields as writeTo, or the reported size will not match the bytes
      // written. A name of "EU" costs 4 bytes: 1 tag byte, 1 length byte and 2 data bytes.
      if (!getNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, name_);
      }
      // computeMessageSize adds the tag, the length varint and the nested size; each nested
      // AreaCode caches its own size.
      for (int i = 0; i < areaCodeList_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(2, areaCodeList_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // A non-Continent object is passed to the inherited equals instead of being rejected here.
      if (!(obj instanceof Continent)) {
        return super.equals(obj);
      }
      Continent other = (Continent) obj;

      boolean result = true;
      // Compares the decoded strings, so a name held as a String and the same text held as a
      // ByteString are equal.
      result = result && getName()
              .equals(other.getName());
      // List equality is element by element and in order, so [A, B] does not equal [B, A].
      result = result && getAreaCodeListList()
              .equals(other.getAreaCodeListList());
      return result;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed; a message whose hash really comes out as 0 is therefore
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor keeps messages of different types with the same field values
      // apart.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      // The name is always hashed, even when empty, while the list adds to the hash only when it
      // has entries. Equal messages still hash alike, since both sides skip an empty list.
      hash = (53 * hash) + getName().hashCode();
      if (getAreaCodeListCount() > 0) {
        hash = (37 * hash) + AREA_CODE_LIST_FIELD_NUMBER;
        hash = (53 * hash) + getAreaCodeListList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Continent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      // All byte-array and ByteString variants go through PARSER, which parses and then checks
      // isInitialized; malformed input throws InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static Continent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Continent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Continent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Continent parseFrom(InputStream input)
            throws IOException {
      // Reads the stream up to its end as one message and passes I/O errors on as IOException
      // instead of wrapping them.
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static Continent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Continent parseDelimitedFrom(InputStream input)
            throws IOException {
      // Reads a varint length prefix and then exactly that many bytes, so messages written one
      // after another can be read back in turn; the protobuf library returns null when the stream
      // is already at its end.
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static Continent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from the stream's current position until tag 0 or the current limit.
     */
    public static Continent parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static Continent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance takes the shortcut and returns a fresh, empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Continent prototype) {
      // Merging the prototype copies a non-empty name and takes over its area code list, so the
      // new builder starts equal to the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so mergeFrom is skipped for it.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      // A builder with a parent reports its changes to that parent, which is how edits made
      // through getAreaCodeListBuilder-style calls on the outer builder reach it.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.account.AreaCodes.Continent}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.account.AreaCodes.Continent)
            ContinentOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return AreaCodesOuterClass.internal_static_account_AreaCodes_Continent_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return AreaCodesOuterClass.internal_static_account_AreaCodes_Continent_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Continent.class, Builder.class);
      }

      // Construct using com.braviro.mobile.score.protobuf.account.AreaCodes.Continent.newBuilder()
      private Builder() {
        // Builder for Continent. Its name field may hold a String or a ByteString like the
        // message's, and its area code list uses the three states described at areaCodeList_
        // below.
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // alwaysUseFieldBuilders is a library-wide switch; when it is set, the field builder is
        // created up front so every list access goes through it from the start.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getAreaCodeListFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Resets the name to the empty default.
        name_ = "";

        // Without a field builder, drops the list and clears bit 0x2 so the next edit makes a
        // private copy; with one, clears it in place so it stays the single source of truth.
        if (areaCodeListBuilder_ == null) {
          areaCodeList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          areaCodeListBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return AreaCodesOuterClass.internal_static_account_AreaCodes_Continent_descriptor;
      }

      @Override
      public Continent getDefaultInstanceForType() {
        return Continent.getDefaultInstance();
      }

      /**
       * Never throws here, since isInitialized is always true for this type.
       */
      @Override
      public Continent build() {
        Continent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Continent buildPartial() {
        Continent result = new Continent(this);
        int to_bitField0_ = 0;
        // The String or ByteString is shared by reference; both are immutable, so later builder
        // edits replace the field instead of changing what the message holds.
        result.name_ = name_;
        if (areaCodeListBuilder_ == null) {
          // Bit 0x2 set means the builder owns a mutable ArrayList. It is wrapped and the bit
          // cleared before being handed over, so a later addAreaCodeList copies first. For
          // example, build and then add an entry: the builder gets [A, B] and the built message
          // keeps [A].
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            areaCodeList_ = java.util.Collections.unmodifiableList(areaCodeList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.areaCodeList_ = areaCodeList_;
        } else {
          // In field-builder mode the list is assembled from the element builders' current state.
          result.areaCodeList_ = areaCodeListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Library hook run after every build, so the next change is reported to the parent again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        // The reflective setters only narrow the return type to this Builder; the inherited
        // implementation does the work through the field accessor table.
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A Continent gets the typed merge below; any other message is merged field by field
        // through reflection by the superclass.
        if (other instanceof Continent) {
          return mergeFrom((Continent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Continent other) {
        // Merging the default instance changes nothing, so it returns at once without calling
        // onChanged.
        if (other == Continent.getDefaultInstance()) return this;
        // An empty name in other does not overwrite: a builder holding "Asia" merged with an empty
        // name keeps "Asia", while a merged "Europe" replaces it.
        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          onChanged();
        }
        if (areaCodeListBuilder_ == null) {
          if (!other.areaCodeList_.isEmpty()) {
            // If this builder's list is empty, it takes over other's immutable list by reference
            // and clears bit 0x2, so nothing is copied unless a later edit needs it.
            if (areaCodeList_.isEmpty()) {
              areaCodeList_ = other.areaCodeList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise the entries are appended after the existing ones: [A] merged with [B, C]
              // gives [A, B, C].
              ensureAreaCodeListIsMutable();
              areaCodeList_.addAll(other.areaCodeList_);
            }
            onChanged();
          }
        } else {
          if (!other.areaCodeList_.isEmpty()) {
            // An empty field builder is thrown away and the incoming list is taken over by
            // reference instead; a new field builder is created only if the library switch demands
            // one.
            if (areaCodeListBuilder_.isEmpty()) {
              areaCodeListBuilder_.dispose();
              areaCodeListBuilder_ = null;
              areaCodeList_ = other.areaCodeList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              areaCodeListBuilder_ =
                      GeneratedMessageV3.alwaysUseFieldBuilders ?
                              getAreaCodeListFieldBuilder() : null;
            } else {
              // A non-empty field builder appends other's messages after its own, in order.
              areaCodeListBuilder_.addAllMessages(other.areaCodeList_);
            }
          }
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        Continent parsedMessage = null;
        try {
          // parsePartialFrom skips the initialisation check; the built result is checked later if
          // build is called.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the partly read Continent is taken from the exception, and finally merges
          // it before the exception leaves, so the fields read before the error stay in this
          // builder.
          parsedMessage = (Continent) e.getUnfinishedMessage();
          // Returns the original IOException when the parse error only wrapped one; otherwise the
          // parse error itself is thrown.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object name_ = "";
      /**
       * Same lazy conversion as the message's getName: a stored ByteString is decoded once and
       * replaced by the String.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes and caches the bytes when the name is held as a String.
       */
      public ByteString
      getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setName(
              String value) {
        // Null is rejected; an empty string is accepted and means the field is left out when
        // written.
        if (value == null) {
          throw new NullPointerException();
        }

        name_ = value;
        onChanged();
        return this;
      }
      public Builder clearName() {

        // Takes the default instance's name, which is the empty string, so clearing and never
        // setting look the same.
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      public Builder setNameBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected by a thrown exception before anything is
        // stored; valid bytes are kept as a ByteString and decoded only if getName is called.
        checkByteStringIsUtf8(value);

        name_ = value;
        onChanged();
        return this;
      }

      /**
       * List state: with bit 0x2 clear it is shared and immutable (the empty default, a built
       * list, or one taken over by mergeFrom); with the bit set it is this builder's own
       * ArrayList; once areaCodeListBuilder_ exists this field is null and unused.
       */
      private List<AreaCode> areaCodeList_ = java.util.Collections.emptyList();
      private void ensureAreaCodeListIsMutable() {
        // Copy-on-write: the first edit copies the current entries into a new ArrayList and sets
        // the bit, so a list shared with a built message or another builder is never changed.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          areaCodeList_ = new java.util.ArrayList<AreaCode>(areaCodeList_);
          bitField0_ |= 0x00000002;
        }
      }

      /**
       * Created lazily by getAreaCodeListFieldBuilder; from then on every list method of this
       * builder takes the branch that uses it.
       */
      private RepeatedFieldBuilderV3<
              AreaCode, AreaCode.Builder, AreaCodeOrBuilder> areaCodeListBuilder_;

      public List<AreaCode> getAreaCodeListList() {
        if (areaCodeListBuilder_ == null) {
          // Wrapped so a caller cannot change the list directly and skip
          // ensureAreaCodeListIsMutable.
          return java.util.Collections.unmodifiableList(areaCodeList_);
        } else {
          return areaCodeListBuilder_.getMessageList();
        }
      }
      public int getAreaCodeListCount() {
        if (areaCodeListBuilder_ == null) {
          return areaCodeList_.size();
        } else {
          return areaCodeListBuilder_.getCount();
        }
      }
      public AreaCode getAreaCodeList(int index) {
        if (areaCodeListBuilder_ == null) {
          return areaCodeList_.get(index);
        } else {
          return areaCodeListBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the entry at index after making the list private; an index outside 0 to size-1
       * throws IndexOutOfBoundsException.
       */
      public Builder setAreaCodeList(
              int index, AreaCode value) {
        if (areaCodeListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAreaCodeListIsMutable();
          areaCodeList_.set(index, value);
          onChanged();
        } else {
          areaCodeListBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setAreaCodeList(
              int index, AreaCode.Builder builderForValue) {
        if (areaCodeListBuilder_ == null) {
          ensureAreaCodeListIsMutable();
          // The given builder is built at once; later changes to builderForValue do not reach the
          // stored entry.
          areaCodeList_.set(index, builderForValue.build());
          onChanged();
        } else {
          areaCodeListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAreaCodeList(AreaCode value) {
        if (areaCodeListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAreaCodeListIsMutable();
          areaCodeList_.add(value);
          onChanged();
        } else {
          areaCodeListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts the later entries up by one; an index equal to the current
       * size appends.
       */
      public Builder addAreaCodeList(
              int index, AreaCode value) {
        if (areaCodeListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAreaCodeListIsMutable();
          areaCodeList_.add(index, value);
          onChanged();
        } else {
          areaCodeListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addAreaCodeList(
              AreaCode.Builder builderForValue) {
        if (areaCodeListBuilder_ == null) {
          ensureAreaCodeListIsMutable();
          areaCodeList_.add(builderForValue.build());
          onChanged();
        } else {
          areaCodeListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addAreaCodeList(
              int index, AreaCode.Builder builderForValue) {
        if (areaCodeListBuilder_ == null) {
          ensureAreaCodeListIsMutable();
          areaCodeList_.add(index, builderForValue.build());
          onChanged();
        } else {
          areaCodeListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list private, then appends every value in iteration order through the library
       * helper.
       */
      public Builder addAllAreaCodeList(
              Iterable<? extends AreaCode> values) {
        if (areaCodeListBuilder_ == null) {
          ensureAreaCodeListIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, areaCodeList_);
          onChanged();
        } else {
          areaCodeListBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearAreaCodeList() {
        if (areaCodeListBuilder_ == null) {
          // Goes back to the shared empty list and clears bit 0x2, so no copy is made until the
          // next edit.
          areaCodeList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          areaCodeListBuilder_.clear();
        }
        return this;
      }
      public Builder removeAreaCodeList(int index) {
        if (areaCodeListBuilder_ == null) {
          ensureAreaCodeListIsMutable();
          // Removes the entry and shifts later ones down; a bad index throws from the ArrayList,
          // after the private copy has already been made.
          areaCodeList_.remove(index);
          onChanged();
        } else {
          areaCodeListBuilder_.remove(index);
        }
        return this;
      }
      public AreaCode.Builder getAreaCodeListBuilder(
              int index) {
        // Switches this builder to field-builder mode for good; the returned element builder edits
        // the entry in place, and the change shows up in the next build.
        return getAreaCodeListFieldBuilder().getBuilder(index);
      }
      public AreaCodeOrBuilder getAreaCodeListOrBuilder(
              int index) {
        if (areaCodeListBuilder_ == null) {
          // In list mode the stored entry is already a built AreaCode, which also satisfies the
          // read-only view.
          return areaCodeList_.get(index);  } else {
          return areaCodeListBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends AreaCodeOrBuilder>
      getAreaCodeListOrBuilderList() {
        if (areaCodeListBuilder_ != null) {
          return areaCodeListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(areaCodeList_);
        }
      }
      public AreaCode.Builder addAreaCodeListBuilder() {
        // Appends a new default AreaCode and returns its builder, so the entry can be filled in
        // afterwards.
        return getAreaCodeListFieldBuilder().addBuilder(
                AreaCode.getDefaultInstance());
      }
      public AreaCode.Builder addAreaCodeListBuilder(
              int index) {
        return getAreaCodeListFieldBuilder().addBuilder(
                index, AreaCode.getDefaultInstance());
      }
      public List<AreaCode.Builder>
      getAreaCodeListBuilderList() {
        return getAreaCodeListFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
              AreaCode, AreaCode.Builder, AreaCodeOrBuilder>
      getAreaCodeListFieldBuilder() {
        if (areaCodeListBuilder_ == null) {
          // The ownership flag tells the field builder whether it may change the list it receives
          // or must copy it first; getParentForChildren lets nested builders report changes back
          // to this one.
          areaCodeListBuilder_ = new RepeatedFieldBuilderV3<
                  AreaCode, AreaCode.Builder, AreaCodeOrBuilder>(
                  areaCodeList_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // After the handover only the field builder holds the entries, so the list field is not
          // used alongside it.
          areaCodeList_ = null;
        }
        return areaCodeListBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        // The argument is ignored and nothing is stored, matching getUnknownFields on the built
        // message.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.account.AreaCodes.Continent)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.account.AreaCodes.Continent)
    private static final Continent DEFAULT_INSTANCE;
    static {
      // Shared empty Continent, built with the no-argument constructor; its identity is compared
      // in toBuilder and mergeFrom to skip needless work.
      DEFAULT_INSTANCE = new Continent();
    }

    public static Continent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<Continent>
            PARSER = new AbstractParser<Continent>() {
      @Override
      public Continent parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Continent(input, extensionRegistry);
      }
    };

    public static Parser<Continent> parser() {
      return PARSER;
    }

    @Override
    public Parser<Continent> getParserForType() {
      return PARSER;
    }

    @Override
    public Continent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by AreaCode and AreaCode.Builder. AreaCode holds two strings: code as
   * field 1 and area as field 2; it is used both inside Continent and in the outer primary list.
   */
  public interface AreaCodeOrBuilder extends
          MessageOrBuilder {

    String getCode();
    ByteString
    getCodeBytes();

    String getArea();
    ByteString
    getAreaBytes();
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.account.AreaCodes.AreaCode}
   */
  public  static final class AreaCode extends
          GeneratedMessageV3 implements
          // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.account.AreaCodes.AreaCode)
          AreaCodeOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use AreaCode.newBuilder() to construct.
    private AreaCode(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private AreaCode() {
      // Both fields start as the empty default, which is also what DEFAULT_INSTANCE holds.
      code_ = "";
      area_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private AreaCode(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // No repeated fields, so no local bits are needed; each tag simply overwrites its field.
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is code; a repeated occurrence overwrites the earlier value, and invalid
            // UTF-8 makes the parse fail.
            case 10: {
              String s = input.readStringRequireUtf8();

              code_ = s;
              break;
            }
            // Tag 18 is area, handled the same way as code.
            case 18: {
              String s = input.readStringRequireUtf8();

              area_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return AreaCodesOuterClass.internal_static_account_AreaCodes_AreaCode_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return AreaCodesOuterClass.internal_static_account_AreaCodes_AreaCode_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      AreaCode.class, Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * String or ByteString with the same text, swapped lazily by the two getters below; volatile
     * for the same reason as Continent's name_.
     */
    private volatile Object code_;
    /**
     * Decodes and caches the String on first read of a ByteString-backed value.
     */
    public String getCode() {
      Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        code_ = s;
        return s;
      }
    }
    /**
     * Encodes and caches the bytes on first read of a String-backed value.
     */
    public ByteString
    getCodeBytes() {
      Object ref = code_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        code_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AREA_FIELD_NUMBER = 2;
    /**
     * Same dual representation as code_, for field 2.
     */
    private volatile Object area_;
    public String getArea() {
      Object ref = area_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        area_ = s;
        return s;
      }
    }
    public ByteString
    getAreaBytes() {
      Object ref = area_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        area_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Each string is written only when non-empty, so an AreaCode with both fields empty encodes
      // to zero bytes. A code of "abc" costs 5 bytes: tag, length and 3 data bytes.
      if (!getCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, code_);
      }
      if (!getAreaBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, area_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Mirrors writeTo's checks so the cached size always matches the bytes written.
      if (!getCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, code_);
      }
      if (!getAreaBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, area_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof AreaCode)) {
        return super.equals(obj);
      }
      AreaCode other = (AreaCode) obj;

      boolean result = true;
      // Compares decoded text, so the stored form of each field does not affect equality.
      result = result && getCode()
              .equals(other.getCode());
      result = result && getArea()
              .equals(other.getArea());
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      // Both field numbers and values are always mixed in, including empty strings.
      hash = (37 * hash) + CODE_FIELD_NUMBER;
      hash = (53 * hash) + getCode().hashCode();
      hash = (37 * hash) + AREA_FIELD_NUMBER;
      hash = (53 * hash) + getArea().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static AreaCode parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      // Routes through PARSER; malformed bytes or invalid UTF-8 throw
      // InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static AreaCode parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AreaCode parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AreaCode parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AreaCode parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AreaCode parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static AreaCode parseDelimitedFrom(InputStream input)
            throws IOException {
      // Reads one length-prefixed AreaCode, so several can be read from one stream in turn.
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static AreaCode parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AreaCode parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static AreaCode parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Returns a fresh, empty Builder through the default instance's shortcut.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AreaCode prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Only a non-default instance is merged into the new builder; the default has nothing to
      // copy.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.account.AreaCodes.AreaCode}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.account.AreaCodes.AreaCode)
            AreaCodeOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return AreaCodesOuterClass.internal_static_account_AreaCodes_AreaCode_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return AreaCodesOuterClass.internal_static_account_AreaCodes_AreaCode_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AreaCode.class, Builder.class);
      }

      // Construct using com.braviro.mobile.score.protobuf.account.AreaCodes.AreaCode.newBuilder()
      private Builder() {
        // Builder for AreaCode: two string fields and no lists, so none of the list-state
        // bookkeeping of the other builders is needed.
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // AreaCode has no message-typed fields, so there is no field builder to create and the
        // block does nothing.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Resets both strings to the empty default.
        code_ = "";

        area_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return AreaCodesOuterClass.internal_static_account_AreaCodes_AreaCode_descriptor;
      }

      @Override
      public AreaCode getDefaultInstanceForType() {
        return AreaCode.getDefaultInstance();
      }

      @Override
      public AreaCode build() {
        AreaCode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public AreaCode buildPartial() {
        // Copies both String-or-ByteString references; there are no lists to freeze, so the
        // builder can keep being edited afterwards without affecting the result.
        AreaCode result = new AreaCode(this);
        result.code_ = code_;
        result.area_ = area_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AreaCode) {
          return mergeFrom((AreaCode)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(AreaCode other) {
        // Merging the default instance returns at once.
        if (other == AreaCode.getDefaultInstance()) return this;
        // Only non-empty values overwrite: merging code "" and area "x" into code "a" and area "b"
        // gives code "a" and area "x".
        if (!other.getCode().isEmpty()) {
          code_ = other.code_;
          onChanged();
        }
        if (!other.getArea().isEmpty()) {
          area_ = other.area_;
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
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        AreaCode parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partly parsed AreaCode, and finally merges it into this builder before the
          // unwrapped exception is thrown.
          parsedMessage = (AreaCode) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of code, starting empty and holding either a String or a ByteString.
       */
      private Object code_ = "";
      public String getCode() {
        Object ref = code_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          code_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
      getCodeBytes() {
        Object ref = code_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          code_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setCode(
              String value) {
        // Null is rejected; the empty string clears the field on the wire.
        if (value == null) {
          throw new NullPointerException();
        }

        code_ = value;
        onChanged();
        return this;
      }
      public Builder clearCode() {

        // The default instance's code is the empty string.
        code_ = getDefaultInstance().getCode();
        onChanged();
        return this;
      }
      public Builder setCodeBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected by a thrown exception before the value is stored.
        checkByteStringIsUtf8(value);

        code_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of area, with the same conversion rules as code_.
       */
      private Object area_ = "";
      public String getArea() {
        Object ref = area_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          area_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
      getAreaBytes() {
        Object ref = area_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          area_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setArea(
              String value) {
        // Null is rejected, as for setCode.
        if (value == null) {
          throw new NullPointerException();
        }

        area_ = value;
        onChanged();
        return this;
      }
      public Builder clearArea() {

        area_ = getDefaultInstance().getArea();
        onChanged();
        return this;
      }
      public Builder setAreaBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Same UTF-8 check as setCodeBytes before the ByteString is stored.
        checkByteStringIsUtf8(value);

        area_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        // Ignores the argument; unknown fields are never kept.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.account.AreaCodes.AreaCode)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.account.AreaCodes.AreaCode)
    private static final AreaCode DEFAULT_INSTANCE;
    static {
      // Shared empty AreaCode; Continent and AreaCodes use it as the starting point for
      // addAreaCodeListBuilder-style calls.
      DEFAULT_INSTANCE = new AreaCode();
    }

    public static AreaCode getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<AreaCode>
            PARSER = new AbstractParser<AreaCode>() {
      @Override
      public AreaCode parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new AreaCode(input, extensionRegistry);
      }
    };

    public static Parser<AreaCode> parser() {
      return PARSER;
    }

    @Override
    public Parser<AreaCode> getParserForType() {
      return PARSER;
    }

    @Override
    public AreaCode getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public static final int PRIMARY_AREA_CODE_LIST_FIELD_NUMBER = 2;
  /**
   * Never null; empty, or unmodifiable once set by the parser or by buildPartial.
   */
  private List<AreaCode> primaryAreaCodeList_;
  /**
   * Returned without a copy; it cannot be changed through this reference.
   */
  public List<AreaCode> getPrimaryAreaCodeListList() {
    return primaryAreaCodeList_;
  }
  public List<? extends AreaCodeOrBuilder>
  getPrimaryAreaCodeListOrBuilderList() {
    return primaryAreaCodeList_;
  }
  public int getPrimaryAreaCodeListCount() {
    return primaryAreaCodeList_.size();
  }
  public AreaCode getPrimaryAreaCodeList(int index) {
    return primaryAreaCodeList_.get(index);
  }
  public AreaCodeOrBuilder getPrimaryAreaCodeListOrBuilder(
          int index) {
    return primaryAreaCodeList_.get(index);
  }

  public static final int CONTINENT_LIST_FIELD_NUMBER = 1;
  /**
   * Same guarantees as primaryAreaCodeList_: never null and not modifiable from outside.
   */
  private List<Continent> continentList_;
  public List<Continent> getContinentListList() {
    return continentList_;
  }
  public List<? extends ContinentOrBuilder>
  getContinentListOrBuilderList() {
    return continentList_;
  }
  public int getContinentListCount() {
    return continentList_.size();
  }
  public Continent getContinentList(int index) {
    return continentList_.get(index);
  }
  public ContinentOrBuilder getContinentListOrBuilder(
          int index) {
    return continentList_.get(index);
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No required fields anywhere in this message, so the cached answer is always true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // All continents are written before all primary area codes, whatever their order in the input:
    // a parsed stream of field 2, field 1, field 2 is written back as field 1, field 2, field 2.
    for (int i = 0; i < continentList_.size(); i++) {
      output.writeMessage(1, continentList_.get(i));
    }
    for (int i = 0; i < primaryAreaCodeList_.size(); i++) {
      output.writeMessage(2, primaryAreaCodeList_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each nested size already includes that entry's tag and length prefix; each Continent caches
    // its own total as well.
    for (int i = 0; i < continentList_.size(); i++) {
      size += CodedOutputStream
              .computeMessageSize(1, continentList_.get(i));
    }
    for (int i = 0; i < primaryAreaCodeList_.size(); i++) {
      size += CodedOutputStream
              .computeMessageSize(2, primaryAreaCodeList_.get(i));
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Non-AreaCodes objects are passed to the inherited equals.
    if (!(obj instanceof AreaCodes)) {
      return super.equals(obj);
    }
    AreaCodes other = (AreaCodes) obj;

    boolean result = true;
    // Both lists must match element by element and in order.
    result = result && getContinentListList()
            .equals(other.getContinentListList());
    result = result && getPrimaryAreaCodeListList()
            .equals(other.getPrimaryAreaCodeListList());
    return result;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // An empty list leaves the hash untouched, so two empty messages of this type hash alike.
    if (getContinentListCount() > 0) {
      hash = (37 * hash) + CONTINENT_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getContinentListList().hashCode();
    }
    if (getPrimaryAreaCodeListCount() > 0) {
      hash = (37 * hash) + PRIMARY_AREA_CODE_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getPrimaryAreaCodeListList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static AreaCodes parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    // Byte and ByteString parsing through PARSER; a truncated nested record makes the whole parse
    // fail.
    return PARSER.parseFrom(data);
  }
  public static AreaCodes parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AreaCodes parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AreaCodes parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AreaCodes parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static AreaCodes parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static AreaCodes parseDelimitedFrom(InputStream input)
          throws IOException {
    // Length-prefixed read of one AreaCodes, for streams that hold several messages in a row.
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }
  public static AreaCodes parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static AreaCodes parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static AreaCodes parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Fresh, empty Builder through toBuilder's default-instance shortcut.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AreaCodes prototype) {
    // The prototype's lists are taken over by reference by mergeFrom and copied only if the
    // builder is edited.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
          BuilderParent parent) {
    // Nested builder that reports its changes to the given parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.account.AreaCodes}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.account.AreaCodes)
          AreaCodesOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return AreaCodesOuterClass.internal_static_account_AreaCodes_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return AreaCodesOuterClass.internal_static_account_AreaCodes_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      AreaCodes.class, Builder.class);
    }

    // Construct using com.braviro.mobile.score.protobuf.account.AreaCodes.newBuilder()
    private Builder() {
      // Builder for AreaCodes; it tracks both lists with bitField0_, bit 0x1 for continents and
      // 0x2 for primary area codes.
      maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Under the library switch both field builders exist from the start, so the list-mode
      // branches are never taken.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getContinentListFieldBuilder();
        getPrimaryAreaCodeListFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Each list is reset on its own, according to whether it is in list mode or field-builder
      // mode.
      if (continentListBuilder_ == null) {
        continentList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        continentListBuilder_.clear();
      }
      if (primaryAreaCodeListBuilder_ == null) {
        primaryAreaCodeList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        primaryAreaCodeListBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return AreaCodesOuterClass.internal_static_account_AreaCodes_descriptor;
    }

    @Override
    public AreaCodes getDefaultInstanceForType() {
      return AreaCodes.getDefaultInstance();
    }

    @Override
    public AreaCodes build() {
      // isInitialized is always true here, so build never throws the uninitialised-message
      // exception.
      AreaCodes result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public AreaCodes buildPartial() {
      AreaCodes result = new AreaCodes(this);
      if (continentListBuilder_ == null) {
        // Freezes the continent list if this builder owned it and clears bit 0x1, so a later edit
        // copies instead of changing the built message's list.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          continentList_ = java.util.Collections.unmodifiableList(continentList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.continentList_ = continentList_;
      } else {
        result.continentList_ = continentListBuilder_.build();
      }
      if (primaryAreaCodeListBuilder_ == null) {
        // Same handover for the primary list using bit 0x2.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          primaryAreaCodeList_ = java.util.Collections.unmodifiableList(primaryAreaCodeList_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.primaryAreaCodeList_ = primaryAreaCodeList_;
      } else {
        result.primaryAreaCodeList_ = primaryAreaCodeListBuilder_.build();
      }
      // Marks the builder clean, so the next change is reported to a parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
            Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Typed merge for AreaCodes; any other message goes through reflection in the superclass.
      if (other instanceof AreaCodes) {
        return mergeFrom((AreaCodes)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AreaCodes other) {
      // The default instance has nothing to contribute, so it returns without calling onChanged.
      if (other == AreaCodes.getDefaultInstance()) return this;
      if (continentListBuilder_ == null) {
        if (!other.continentList_.isEmpty()) {
          // An empty continent list takes over other's list by reference, with bit 0x1 cleared so
          // the first edit makes a private copy.
          if (continentList_.isEmpty()) {
            continentList_ = other.continentList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureContinentListIsMutable();
            // Otherwise other's continents are appended: [X] merged with [Y, Z] gives [X, Y, Z].
            continentList_.addAll(other.continentList_);
          }
          onChanged();
        }
      } else {
        if (!other.continentList_.isEmpty()) {
          // An empty field builder is discarded in favour of taking over the incoming list, and is
          // recreated only if the library switch requires it.
          if (continentListBuilder_.isEmpty()) {
            continentListBuilder_.dispose();
            continentListBuilder_ = null;
            continentList_ = other.continentList_;
            bitField0_ = (bitField0_ & ~0x00000001);
            continentListBuilder_ =
                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                            getContinentListFieldBuilder() : null;
          } else {
            continentListBuilder_.addAllMessages(other.continentList_);
          }
        }
      }
      // The primary list follows the same rules, independently of what happened to the continent
      // list.
      if (primaryAreaCodeListBuilder_ == null) {
        if (!other.primaryAreaCodeList_.isEmpty()) {
          if (primaryAreaCodeList_.isEmpty()) {
            primaryAreaCodeList_ = other.primaryAreaCodeList_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePrimaryAreaCodeListIsMutable();
            primaryAreaCodeList_.addAll(other.primaryAreaCodeList_);
          }
          onChanged();
        }
      } else {
        if (!other.primaryAreaCodeList_.isEmpty()) {
          if (primaryAreaCodeListBuilder_.isEmpty()) {
            primaryAreaCodeListBuilder_.dispose();
            primaryAreaCodeListBuilder_ = null;
            primaryAreaCodeList_ = other.primaryAreaCodeList_;
            bitField0_ = (bitField0_ & ~0x00000002);
            primaryAreaCodeListBuilder_ =
                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                            getPrimaryAreaCodeListFieldBuilder() : null;
          } else {
            primaryAreaCodeListBuilder_.addAllMessages(other.primaryAreaCodeList_);
          }
        }
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      AreaCodes parsedMessage = null;
      try {
        // Partial parse; on failure the finally block still merges what was read before the
        // exception leaves.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AreaCodes) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means continentList_ is this builder's own ArrayList; bit 0x2 means the same for
     * primaryAreaCodeList_.
     */
    private int bitField0_;

    /**
     * Starts as the shared empty list and holds only immutable lists until
     * ensureContinentListIsMutable copies it.
     */
    private List<Continent> continentList_ = java.util.Collections.emptyList();
    private void ensureContinentListIsMutable() {
      // Copies the current continents into a new ArrayList on the first edit, so lists shared with
      // built messages or other builders are left alone.
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        continentList_ = new java.util.ArrayList<Continent>(continentList_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Once created, continentList_ is null and every continent method of this builder goes through
     * it.
     */
    private RepeatedFieldBuilderV3<
            Continent, Continent.Builder, ContinentOrBuilder> continentListBuilder_;

    public List<Continent> getContinentListList() {
      if (continentListBuilder_ == null) {
        // Unmodifiable wrapper, so edits can only happen through the builder's methods.
        return java.util.Collections.unmodifiableList(continentList_);
      } else {
        return continentListBuilder_.getMessageList();
      }
    }
    public int getContinentListCount() {
      if (continentListBuilder_ == null) {
        return continentList_.size();
      } else {
        return continentListBuilder_.getCount();
      }
    }
    public Continent getContinentList(int index) {
      if (continentListBuilder_ == null) {
        return continentList_.get(index);
      } else {
        return continentListBuilder_.getMessage(index);
      }
    }
    public Builder setContinentList(
            int index, Continent value) {
      if (continentListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContinentListIsMutable();
        // Replaces one continent; an out-of-range index throws after the private copy is made.
        continentList_.set(index, value);
        onChanged();
      } else {
        continentListBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setContinentList(
            int index, Continent.Builder builderForValue) {
      if (continentListBuilder_ == null) {
        ensureContinentListIsMutable();
        // Builds the given Continent builder immediately; later edits to it are not seen.
        continentList_.set(index, builderForValue.build());
        onChanged();
      } else {
        continentListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addContinentList(Continent value) {
      if (continentListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContinentListIsMutable();
        // Appends at the end of the continent list.
        continentList_.add(value);
        onChanged();
      } else {
        continentListBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addContinentList(
            int index, Continent value) {
      if (continentListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContinentListIsMutable();
        // Inserts at index, shifting later entries; index equal to size appends.
        continentList_.add(index, value);
        onChanged();
      } else {
        continentListBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addContinentList(
            Continent.Builder builderForValue) {
      if (continentListBuilder_ == null) {
        ensureContinentListIsMutable();
        continentList_.add(builderForValue.build());
        onChanged();
      } else {
        continentListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addContinentList(
            int index, Continent.Builder builderForValue) {
      if (continentListBuilder_ == null) {
        ensureContinentListIsMutable();
        continentList_.add(index, builderForValue.build());
        onChanged();
      } else {
        continentListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllContinentList(
            Iterable<? extends Continent> values) {
      if (continentListBuilder_ == null) {
        ensureContinentListIsMutable();
        // Appends every value in iteration order after making the list private.
        AbstractMessageLite.Builder.addAll(
                values, continentList_);
        onChanged();
      } else {
        continentListBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearContinentList() {
      if (continentListBuilder_ == null) {
        // Back to the shared empty list with bit 0x1 cleared, so no copy happens until the next
        // edit.
        continentList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        continentListBuilder_.clear();
      }
      return this;
    }
    public Builder removeContinentList(int index) {
      if (continentListBuilder_ == null) {
        ensureContinentListIsMutable();
        // Removes one continent and shifts the rest down.
        continentList_.remove(index);
        onChanged();
      } else {
        continentListBuilder_.remove(index);
      }
      return this;
    }
    public Continent.Builder getContinentListBuilder(
            int index) {
      // Switches the continent list to field-builder mode for good and returns a builder that
      // edits that entry in place.
      return getContinentListFieldBuilder().getBuilder(index);
    }
    public ContinentOrBuilder getContinentListOrBuilder(
            int index) {
      if (continentListBuilder_ == null) {
        // In list mode the stored built Continent doubles as its own read-only view.
        return continentList_.get(index);  } else {
        return continentListBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends ContinentOrBuilder>
    getContinentListOrBuilderList() {
      if (continentListBuilder_ != null) {
        // In field-builder mode each entry is seen through its builder if one was handed out,
        // otherwise through the built message.
        return continentListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(continentList_);
      }
    }
    public Continent.Builder addContinentListBuilder() {
      // Appends a default Continent and returns its builder; the name and area codes set on it
      // appear in the next build.
      return getContinentListFieldBuilder().addBuilder(
              Continent.getDefaultInstance());
    }
    public Continent.Builder addContinentListBuilder(
            int index) {
      return getContinentListFieldBuilder().addBuilder(
              index, Continent.getDefaultInstance());
    }
    public List<Continent.Builder>
    getContinentListBuilderList() {
      return getContinentListFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
            Continent, Continent.Builder, ContinentOrBuilder>
    getContinentListFieldBuilder() {
      if (continentListBuilder_ == null) {
        // Hands the continents and the ownership flag from bit 0x1 to the field builder, which
        // then copies the list before its first change if this builder did not own it.
        continentListBuilder_ = new RepeatedFieldBuilderV3<
                Continent, Continent.Builder, ContinentOrBuilder>(
                continentList_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        continentList_ = null;
      }
      return continentListBuilder_;
    }

    /**
     * Same three-state scheme as the continent list, guarded by bit 0x2.
     */
    private List<AreaCode> primaryAreaCodeList_ = java.util.Collections.emptyList();
    private void ensurePrimaryAreaCodeListIsMutable() {
      // First edit copies the current primary entries into a private ArrayList.
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        primaryAreaCodeList_ = new java.util.ArrayList<AreaCode>(primaryAreaCodeList_);
        bitField0_ |= 0x00000002;
      }
    }

    private RepeatedFieldBuilderV3<
            AreaCode, AreaCode.Builder, AreaCodeOrBuilder> primaryAreaCodeListBuilder_;

    public List<AreaCode> getPrimaryAreaCodeListList() {
      if (primaryAreaCodeListBuilder_ == null) {
        // Wrapped so callers cannot change the builder's list directly.
        return java.util.Collections.unmodifiableList(primaryAreaCodeList_);
      } else {
        return primaryAreaCodeListBuilder_.getMessageList();
      }
    }
    public int getPrimaryAreaCodeListCount() {
      if (primaryAreaCodeListBuilder_ == null) {
        return primaryAreaCodeList_.size();
      } else {
        return primaryAreaCodeListBuilder_.getCount();
      }
    }
    public AreaCode getPrimaryAreaCodeList(int index) {
      if (primaryAreaCodeListBuilder_ == null) {
        return primaryAreaCodeList_.get(index);
      } else {
        return primaryAreaCodeListBuilder_.getMessage(index);
      }
    }
    public Builder setPrimaryAreaCodeList(
            int index, AreaCode value) {
      if (primaryAreaCodeListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePrimaryAreaCodeListIsMutable();
        // Replaces one primary entry after making the list private.
        primaryAreaCodeList_.set(index, value);
        onChanged();
      } else {
        primaryAreaCodeListBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setPrimaryAreaCodeList(
            int index, AreaCode.Builder builderForValue) {
      if (primaryAreaCodeListBuilder_ == null) {
        ensurePrimaryAreaCodeListIsMutable();
        // Builds the supplied builder at once; it is not linked to the stored entry afterwards.
        primaryAreaCodeList_.set(index, builderForValue.build());
        onChanged();
      } else {
        primaryAreaCodeListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addPrimaryAreaCodeList(AreaCode value) {
      if (primaryAreaCodeListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePrimaryAreaCodeListIsMutable();
        // Appends one primary area code.
        primaryAreaCodeList_.add(value);
        onChanged();
      } else {
        primaryAreaCodeListBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addPrimaryAreaCodeList(
            int index, AreaCode value) {
      if (primaryAreaCodeListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePrimaryAreaCodeListIsMutable();
        // Inserts at index and shifts the later entries.
        primaryAreaCodeList_.add(index, value);
        onChanged();
      } else {
        primaryAreaCodeListBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addPrimaryAreaCodeList(
            AreaCode.Builder builderForValue) {
      if (primaryAreaCodeListBuilder_ == null) {
        ensurePrimaryAreaCodeListIsMutable();
        primaryAreaCodeList_.add(builderForValue.build());
        onChanged();
      } else {
        primaryAreaCodeListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addPrimaryAreaCodeList(
            int index, AreaCode.Builder builderForValue) {
      if (primaryAreaCodeListBuilder_ == null) {
        ensurePrimaryAreaCodeListIsMutable();
        primaryAreaCodeList_.add(index, builderForValue.build());
        onChanged();
      } else {
        primaryAreaCodeListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllPrimaryAreaCodeList(
            Iterable<? extends AreaCode> values) {
      if (primaryAreaCodeListBuilder_ == null) {
        ensurePrimaryAreaCodeListIsMutable();
        // Appends every value in order after the copy-on-write step.
        AbstractMessageLite.Builder.addAll(
                values, primaryAreaCodeList_);
        onChanged();
      } else {
        primaryAreaCodeListBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearPrimaryAreaCodeList() {
      if (primaryAreaCodeListBuilder_ == null) {
        // Resets to the shared empty list and clears bit 0x2.
        primaryAreaCodeList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        primaryAreaCodeListBuilder_.clear();
      }
      return this;
    }
    public Builder removePrimaryAreaCodeList(int index) {
      if (primaryAreaCodeListBuilder_ == null) {
        ensurePrimaryAreaCodeListIsMutable();
        // Removes one entry; a bad index throws IndexOutOfBoundsException.
        primaryAreaCodeList_.remove(index);
        onChanged();
      } else {
        primaryAreaCodeListBuilder_.remove(index);
      }
      return this;
    }
    public AreaCode.Builder getPrimaryAreaCodeListBuilder(
            int index) {
      // Moves the primary list to field-builder mode for good and returns the element's builder.
      return getPrimaryAreaCodeListFieldBuilder().getBuilder(index);
    }
    public AreaCodeOrBuilder getPrimaryAreaCodeListOrBuilder(
            int index) {
      if (primaryAreaCodeListBuilder_ == null) {
        return primaryAreaCodeList_.get(index);  } else {
        return primaryAreaCodeListBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends AreaCodeOrBuilder>
    getPrimaryAreaCodeListOrBuilderList() {
      if (primaryAreaCodeListBuilder_ != null) {
        // Field-builder mode gives each entry as its builder or its built message, whichever is
        // current.
        return primaryAreaCodeListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(primaryAreaCodeList_);
      }
    }
    public AreaCode.Builder addPrimaryAreaCodeListBuilder() {
      // Appends a default AreaCode and returns its builder for filling in.
      return getPrimaryAreaCodeListFieldBuilder().addBuilder(
              AreaCode.getDefaultInstance());
    }
    public AreaCode.Builder addPrimaryAreaCodeListBuilder(
            int index) {
      return getPrimaryAreaCodeListFieldBuilder().addBuilder(
              index, AreaCode.getDefaultInstance());
    }
    public List<AreaCode.Builder>
    getPrimaryAreaCodeListBuilderList() {
      return getPrimaryAreaCodeListFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
            AreaCode, AreaCode.Builder, AreaCodeOrBuilder>
    getPrimaryAreaCodeListFieldBuilder() {
      if (primaryAreaCodeListBuilder_ == null) {
        // Passes the list and the ownership flag from bit 0x2; afterwards the list field is null
        // and unused.
        primaryAreaCodeListBuilder_ = new RepeatedFieldBuilderV3<
                AreaCode, AreaCode.Builder, AreaCodeOrBuilder>(
                primaryAreaCodeList_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        primaryAreaCodeList_ = null;
      }
      return primaryAreaCodeListBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
      // The argument is dropped; AreaCodes keeps no unknown fields.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.account.AreaCodes)
  }

  // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.account.AreaCodes)
  private static final AreaCodes DEFAULT_INSTANCE;
  static {
    // Shared empty AreaCodes with both lists empty; newBuilder starts from it, and mergeFrom
    // compares against it by identity.
    DEFAULT_INSTANCE = new AreaCodes();
  }

  public static AreaCodes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<AreaCodes>
          PARSER = new AbstractParser<AreaCodes>() {
    @Override
    public AreaCodes parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return new AreaCodes(input, extensionRegistry);
    }
  };

  public static Parser<AreaCodes> parser() {
    // Exposes the same parser instance, for callers that read AreaCodes nested in other messages
    // or from streams.
    return PARSER;
  }

  @Override
  public Parser<AreaCodes> getParserForType() {
    return PARSER;
  }

  @Override
  public AreaCodes getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
