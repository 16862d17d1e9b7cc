/*
 * Holds one immutable basketball league record (an id, short and full names, a level-1 flag, a
 * count, a sort value, a color string, a quarter count and an NBA flag) and converts it to and
 * from the protobuf wire format. Records arrive either through PARSER, whose parsePartialFrom runs
 * the private stream constructor over tagged fields until tag 0, or through the nested Builder,
 * whose buildPartial copies its fields into a new instance. writeTo and getSerializedSize emit
 * only fields that differ from their defaults (0, false or empty), so the default instance
 * serializes to zero bytes. Each string field holds either a String or a UTF-8 ByteString and
 * swaps to the other form on demand, caching the result in the same field. Unknown fields are
 * discarded both while parsing and in the Builder.
 */
package com.braviro.mobile.score.protobuf.schedule.basketball;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague}
 */
public final class LqLeague extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague)
        LqLeagueOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use LqLeague.newBuilder() to construct.
  private LqLeague(GeneratedMessageV3.Builder<?> builder) {
    // Only stores what the base class takes from the builder; buildPartial assigns every field of
    // the new instance right after this returns.
    super(builder);
  }
  /**
   * Sets the proto3 defaults. Both DEFAULT_INSTANCE and the stream constructor start from here, so
   * any field missing from the input keeps these values.
   */
  private LqLeague() {
    id_ = 0;
    shortName_ = "";
    fullName_ = "";
    isLevel1_ = false;
    count_ = 0;
    sort_ = 0;
    color_ = "";
    quarterCount_ = 0;
    isNba_ = false;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always returns the empty set. The parse loop skips unknown tags and the Builder ignores
    // setUnknownFields and mergeUnknownFields, so there is never anything to report here.
    return UnknownFieldSet.getDefaultInstance();
  }
  private LqLeague(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the default constructor first so that every field absent from the input already holds
    // its default before the loop starts.
    this();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type. readTag
        // returns 0 at the end of input, which is the case that stops the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 = (1 << 3) | 0, so field 1 (id) is sent as a varint. Likewise 32 is field 4
          // (isLevel1), 40 is field 5, 48 is field 6, 64 is field 8 and 72 is field 9, all
          // varints.
          case 8: {

            id_ = input.readInt32();
            break;
          }
          // 18 = (2 << 3) | 2, a length-delimited field 2. Tag 26 is field 3 and tag 58 is field
          // 7, both the same way.
          case 18: {
            // readStringRequireUtf8 rejects malformed UTF-8 with InvalidProtocolBufferException,
            // so the decoded String can be stored directly.
            String s = input.readStringRequireUtf8();

            shortName_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            fullName_ = s;
            break;
          }
          case 32: {

            isLevel1_ = input.readBool();
            break;
          }
          case 40: {

            count_ = input.readInt32();
            break;
          }
          case 48: {

            sort_ = input.readInt32();
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            color_ = s;
            break;
          }
          case 64: {

            quarterCount_ = input.readInt32();
            break;
          }
          case 72: {

            isNba_ = input.readBool();
            break;
          }
          default: {
            // Unknown fields are skipped, not kept
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
      // the fields that were read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so that callers of the parser see a single exception type,
      // and they carry the partial message as well.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Sits in finally, so it runs on every exit from parsing, including a failed one.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return LqLeagueOuterClass.internal_static_schedule_basketball_LqLeague_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to LqLeague and its Builder
    // when first called. That binding is what setField, clearField and the reflective mergeFrom
    // rely on.
    return LqLeagueOuterClass.internal_static_schedule_basketball_LqLeague_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LqLeague.class, LqLeague.Builder.class);
  }

  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <code>int32 id = 1;</code>
   * @return The id.
   */
  @Override
  public int getId() {
    return id_;
  }

  public static final int SHORT_NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. It is volatile so that the cached form swapped in by a
   * getter is seen by other threads reading the same instance.
   */
  private volatile Object shortName_;
  /**
   * <code>string shortName = 2;</code>
   * @return The shortName.
   */
  @Override
  public String getShortName() {
    // The field is read once into a local, so a concurrent swap cannot change its type between the
    // instanceof check and the cast.
    Object ref = shortName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      // The bytes were already checked as UTF-8 when parsed, or when set through
      // setShortNameBytes, so decoding here cannot meet malformed input. The String replaces the
      // ByteString so that later calls skip decoding.
      String s = bs.toStringUtf8();
      shortName_ = s;
      return s;
    }
  }
  /**
   * <code>string shortName = 2;</code>
   * @return The bytes for shortName.
   */
  @Override
  public ByteString
      getShortNameBytes() {
    Object ref = shortName_;
    if (ref instanceof String) {
      // Encodes the String once and caches the bytes in the field. writeTo and getSerializedSize
      // call this accessor and then reuse the bytes. Encoding "ABC", for example, yields 3 bytes.
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      shortName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FULL_NAME_FIELD_NUMBER = 3;
  /**
   * Uses the same String-or-ByteString caching scheme as shortName_.
   */
  private volatile Object fullName_;
  /**
   * <code>string fullName = 3;</code>
   * @return The fullName.
   */
  @Override
  public String getFullName() {
    Object ref = fullName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      fullName_ = s;
      return s;
    }
  }
  /**
   * <code>string fullName = 3;</code>
   * @return The bytes for fullName.
   */
  @Override
  public ByteString
      getFullNameBytes() {
    Object ref = fullName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      fullName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IS_LEVEL1_FIELD_NUMBER = 4;
  private boolean isLevel1_;
  /**
   * <code>bool isLevel1 = 4;</code>
   * @return The isLevel1.
   */
  @Override
  public boolean getIsLevel1() {
    return isLevel1_;
  }

  public static final int COUNT_FIELD_NUMBER = 5;
  private int count_;
  /**
   * <code>int32 count = 5;</code>
   * @return The count.
   */
  @Override
  public int getCount() {
    return count_;
  }

  public static final int SORT_FIELD_NUMBER = 6;
  private int sort_;
  /**
   * <code>int32 sort = 6;</code>
   * @return The sort.
   */
  @Override
  public int getSort() {
    return sort_;
  }

  public static final int COLOR_FIELD_NUMBER = 7;
  /**
   * Uses the same String-or-ByteString caching scheme as shortName_.
   */
  private volatile Object color_;
  /**
   * <code>string color = 7;</code>
   * @return The color.
   */
  @Override
  public String getColor() {
    Object ref = color_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      color_ = s;
      return s;
    }
  }
  /**
   * <code>string color = 7;</code>
   * @return The bytes for color.
   */
  @Override
  public ByteString
      getColorBytes() {
    Object ref = color_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      color_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int QUARTER_COUNT_FIELD_NUMBER = 8;
  private int quarterCount_;
  /**
   * <code>int32 quarterCount = 8;</code>
   * @return The quarterCount.
   */
  @Override
  public int getQuarterCount() {
    return quarterCount_;
  }

  public static final int IS_NBA_FIELD_NUMBER = 9;
  private boolean isNba_;
  /**
   * <code>bool isNba = 9;</code>
   * @return The isNba.
   */
  @Override
  public boolean getIsNba() {
    return isNba_;
  }

  /**
   * A value of -1 means not yet computed, 0 means false and 1 means true. This type has no
   * required fields, so the first call always stores 1.
   */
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
    // This follows the proto3 rule that default values are not written. An id of 0 produces no
    // bytes and still reads back as 0, because the parser starts from the defaults.
    if (id_ != 0) {
      output.writeInt32(1, id_);
    }
    // Calling getShortNameBytes first leaves shortName_ holding a ByteString, so writeString on
    // the next line writes those cached bytes without encoding again.
    if (!getShortNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, shortName_);
    }
    if (!getFullNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, fullName_);
    }
    if (isLevel1_ != false) {
      output.writeBool(4, isLevel1_);
    }
    if (count_ != 0) {
      output.writeInt32(5, count_);
    }
    if (sort_ != 0) {
      output.writeInt32(6, sort_);
    }
    if (!getColorBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, color_);
    }
    if (quarterCount_ != 0) {
      output.writeInt32(8, quarterCount_);
    }
    if (isNba_ != false) {
      output.writeBool(9, isNba_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. Caching is valid because the fields of a built
    // instance do not change afterwards.
    int size = memoizedSize;
    if (size != -1) return size;

    // These checks must match the ones in writeTo field for field, or the computed size would not
    // equal the bytes actually written.
    size = 0;
    if (id_ != 0) {
      // For field 1, id = 1 gives a 1-byte tag plus a 1-byte varint, 2 bytes in all. A negative id
      // is sign-extended to a 10-byte varint, giving 11 bytes.
      size += CodedOutputStream
        .computeInt32Size(1, id_);
    }
    if (!getShortNameBytes().isEmpty()) {
      // The size is the tag, plus the varint length prefix, plus the UTF-8 bytes. A shortName of
      // "ABC" costs 1 + 1 + 3 = 5 bytes.
      size += GeneratedMessageV3.computeStringSize(2, shortName_);
    }
    if (!getFullNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, fullName_);
    }
    if (isLevel1_ != false) {
      // A true bool costs 2 bytes here, a 1-byte tag plus a 1-byte varint.
      size += CodedOutputStream
        .computeBoolSize(4, isLevel1_);
    }
    if (count_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, count_);
    }
    if (sort_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, sort_);
    }
    if (!getColorBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, color_);
    }
    if (quarterCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, quarterCount_);
    }
    if (isNba_ != false) {
      size += CodedOutputStream
        .computeBoolSize(9, isNba_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Any object that is not an LqLeague is handed to the superclass comparison instead of being
    // answered false directly.
    if (!(obj instanceof LqLeague)) {
      return super.equals(obj);
    }
    LqLeague other = (LqLeague) obj;

    if (getId()
        != other.getId()) return false;
    // Strings are compared in decoded form, so a value held as a String and one held as a
    // ByteString compare equal when their text matches.
    if (!getShortName()
        .equals(other.getShortName())) return false;
    if (!getFullName()
        .equals(other.getFullName())) return false;
    if (getIsLevel1()
        != other.getIsLevel1()) return false;
    if (getCount()
        != other.getCount()) return false;
    if (getSort()
        != other.getSort()) return false;
    if (!getColor()
        .equals(other.getColor())) return false;
    if (getQuarterCount()
        != other.getQuarterCount()) return false;
    if (getIsNba()
        != other.getIsNba()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means not yet computed, so a hash that really comes out as 0 is computed again on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The hash starts from the descriptor's hash, and each field mixes in its field number before
    // its value. The same value placed in a different field therefore changes the hash
    // differently.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId();
    hash = (37 * hash) + SHORT_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getShortName().hashCode();
    hash = (37 * hash) + FULL_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getFullName().hashCode();
    hash = (37 * hash) + IS_LEVEL1_FIELD_NUMBER;
    // Internal.hashBoolean maps true to 1231 and false to 1237, the same values Boolean.hashCode
    // uses.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsLevel1());
    hash = (37 * hash) + COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getCount();
    hash = (37 * hash) + SORT_FIELD_NUMBER;
    hash = (53 * hash) + getSort();
    hash = (37 * hash) + COLOR_FIELD_NUMBER;
    hash = (53 * hash) + getColor().hashCode();
    hash = (37 * hash) + QUARTER_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getQuarterCount();
    hash = (37 * hash) + IS_NBA_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsNba());
    // Uses the inherited unknownFields value, so this stays consistent with equals only while that
    // value matches between instances.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static LqLeague parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER. Malformed bytes raise
    // InvalidProtocolBufferException, while missing fields simply keep their defaults.
    return PARSER.parseFrom(data);
  }
  public static LqLeague parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LqLeague parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LqLeague parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LqLeague parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException unwraps a wrapped stream failure so that the caller receives the
    // original IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static LqLeague parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static LqLeague parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, which lets
    // several messages share one stream. It returns null if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static LqLeague parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static LqLeague parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static LqLeague parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the branch that creates an empty Builder without merging
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LqLeague prototype) {
    // Only the prototype's non-default fields are copied, as mergeFrom(LqLeague) describes.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would copy nothing, so it goes straight to a fresh Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent passed here is notified through onChanged whenever this builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague)
      LqLeagueOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return LqLeagueOuterClass.internal_static_schedule_basketball_LqLeague_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LqLeagueOuterClass.internal_static_schedule_basketball_LqLeague_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LqLeague.class, Builder.class);
    }

    // Construct using com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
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
    public Builder clear() {
      // super.clear resets the base builder's state first, and then each field is set back to the
      // same defaults used by the message's own no-argument constructor.
      super.clear();
      id_ = 0;

      shortName_ = "";

      fullName_ = "";

      isLevel1_ = false;

      count_ = 0;

      sort_ = 0;

      color_ = "";

      quarterCount_ = 0;

      isNba_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return LqLeagueOuterClass.internal_static_schedule_basketball_LqLeague_descriptor;
    }

    @Override
    public LqLeague getDefaultInstanceForType() {
      return LqLeague.getDefaultInstance();
    }

    @Override
    public LqLeague build() {
      // Because isInitialized always returns true, the exception branch is never taken and build
      // behaves exactly like buildPartial.
      LqLeague result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public LqLeague buildPartial() {
      // The string fields are handed over in whatever form they hold, String or ByteString, with
      // no conversion. Both forms are immutable, so the builder and the message can share them.
      LqLeague result = new LqLeague(this);
      result.id_ = id_;
      result.shortName_ = shortName_;
      result.fullName_ = fullName_;
      result.isLevel1_ = isLevel1_;
      result.count_ = count_;
      result.sort_ = sort_;
      result.color_ = color_;
      result.quarterCount_ = quarterCount_;
      result.isNba_ = isNba_;
      // onBuilt tells the base builder that a message has been produced from its current state.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Overrides only to narrow the return type to Builder, so the result can be chained without
      // a cast.
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A message of the same type takes the typed merge below; any other message goes through the
      // superclass's reflective, field-by-field merge.
      if (other instanceof LqLeague) {
        return mergeFrom((LqLeague)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LqLeague other) {
      // An identity check against the default instance: it has only default values, so merging it
      // changes nothing and skips the onChanged call.
      if (other == LqLeague.getDefaultInstance()) return this;
      // Only non-default values overwrite. Merging a message whose id is 0 therefore leaves this
      // builder's id as it was, for example 7, and can never reset it to 0.
      if (other.getId() != 0) {
        setId(other.getId());
      }
      if (!other.getShortName().isEmpty()) {
        // Copies the raw field rather than calling setShortName, which keeps any cached ByteString
        // and avoids decoding the string again.
        shortName_ = other.shortName_;
        onChanged();
      }
      if (!other.getFullName().isEmpty()) {
        fullName_ = other.fullName_;
        onChanged();
      }
      if (other.getIsLevel1() != false) {
        setIsLevel1(other.getIsLevel1());
      }
      if (other.getCount() != 0) {
        setCount(other.getCount());
      }
      if (other.getSort() != 0) {
        setSort(other.getSort());
      }
      if (!other.getColor().isEmpty()) {
        color_ = other.color_;
        onChanged();
      }
      if (other.getQuarterCount() != 0) {
        setQuarterCount(other.getQuarterCount());
      }
      if (other.getIsNba() != false) {
        setIsNba(other.getIsNba());
      }
      // Called even when every field of the other message was at its default and nothing was
      // copied.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LqLeague parsedMessage = null;
      try {
        // Parsing happens into a separate message, and the finally block merges it. If parsing
        // fails, the fields read before the error are still merged from the unfinished message,
        // and then the exception is rethrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LqLeague) e.getUnfinishedMessage();
        // unwrapIOException returns the underlying IOException when the parse failure was a
        // wrapped I/O error, and otherwise returns the exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int id_ ;
    /**
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(int value) {
      
      // Any int is accepted, including 0. Setting 0 is indistinguishable from clearing, because
      // writeTo omits zero.
      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      
      id_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty string. It holds a String or a ByteString in the same way as the
     * message's field, but it is not volatile.
     */
    private Object shortName_ = "";
    /**
     * <code>string shortName = 2;</code>
     * @return The shortName.
     */
    @Override
    public String getShortName() {
      Object ref = shortName_;
      // The check is the inverse of the message's getter, but the behaviour is the same: a
      // ByteString is decoded once and replaced by its String.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        shortName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string shortName = 2;</code>
     * @return The bytes for shortName.
     */
    @Override
    public ByteString
        getShortNameBytes() {
      Object ref = shortName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        shortName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string shortName = 2;</code>
     * @param value The shortName to set.
     * @return This builder for chaining.
     */
    public Builder setShortName(
        String value) {
      // Null is rejected with NullPointerException. An empty string is accepted and serializes
      // exactly like a cleared field, since writeTo skips empty strings.
      if (value == null) {
    throw new NullPointerException();
  }
  
      shortName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string shortName = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearShortName() {
      
      // The default instance's shortName is the empty string, so this restores the initial value.
      shortName_ = getDefaultInstance().getShortName();
      onChanged();
      return this;
    }
    /**
     * <code>string shortName = 2;</code>
     * @param value The bytes for shortName to set.
     * @return This builder for chaining.
     */
    public Builder setShortNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
  // the field never holds undecodable bytes.
  checkByteStringIsUtf8(value);
      
      shortName_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString handling as shortName_ in this builder.
     */
    private Object fullName_ = "";
    /**
     * <code>string fullName = 3;</code>
     * @return The fullName.
     */
    @Override
    public String getFullName() {
      Object ref = fullName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        fullName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string fullName = 3;</code>
     * @return The bytes for fullName.
     */
    @Override
    public ByteString
        getFullNameBytes() {
      Object ref = fullName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        fullName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string fullName = 3;</code>
     * @param value The fullName to set.
     * @return This builder for chaining.
     */
    public Builder setFullName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      fullName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string fullName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearFullName() {
      
      fullName_ = getDefaultInstance().getFullName();
      onChanged();
      return this;
    }
    /**
     * <code>string fullName = 3;</code>
     * @param value The bytes for fullName to set.
     * @return This builder for chaining.
     */
    public Builder setFullNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setShortNameBytes; invalid bytes throw before the field is touched.
  checkByteStringIsUtf8(value);
      
      fullName_ = value;
      onChanged();
      return this;
    }

    private boolean isLevel1_ ;
    /**
     * <code>bool isLevel1 = 4;</code>
     * @return The isLevel1.
     */
    @Override
    public boolean getIsLevel1() {
      return isLevel1_;
    }
    /**
     * <code>bool isLevel1 = 4;</code>
     * @param value The isLevel1 to set.
     * @return This builder for chaining.
     */
    public Builder setIsLevel1(boolean value) {
      
      isLevel1_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool isLevel1 = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsLevel1() {
      
      isLevel1_ = false;
      onChanged();
      return this;
    }

    private int count_ ;
    /**
     * <code>int32 count = 5;</code>
     * @return The count.
     */
    @Override
    public int getCount() {
      return count_;
    }
    /**
     * <code>int32 count = 5;</code>
     * @param value The count to set.
     * @return This builder for chaining.
     */
    public Builder setCount(int value) {
      
      count_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 count = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCount() {
      
      count_ = 0;
      onChanged();
      return this;
    }

    private int sort_ ;
    /**
     * <code>int32 sort = 6;</code>
     * @return The sort.
     */
    @Override
    public int getSort() {
      return sort_;
    }
    /**
     * <code>int32 sort = 6;</code>
     * @param value The sort to set.
     * @return This builder for chaining.
     */
    public Builder setSort(int value) {
      
      sort_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 sort = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSort() {
      
      sort_ = 0;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString handling as shortName_ in this builder.
     */
    private Object color_ = "";
    /**
     * <code>string color = 7;</code>
     * @return The color.
     */
    @Override
    public String getColor() {
      Object ref = color_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        color_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string color = 7;</code>
     * @return The bytes for color.
     */
    @Override
    public ByteString
        getColorBytes() {
      Object ref = color_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        color_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string color = 7;</code>
     * @param value The color to set.
     * @return This builder for chaining.
     */
    public Builder setColor(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      color_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string color = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearColor() {
      
      color_ = getDefaultInstance().getColor();
      onChanged();
      return this;
    }
    /**
     * <code>string color = 7;</code>
     * @param value The bytes for color to set.
     * @return This builder for chaining.
     */
    public Builder setColorBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setShortNameBytes; invalid bytes throw before the field is touched.
  checkByteStringIsUtf8(value);
      
      color_ = value;
      onChanged();
      return this;
    }

    private int quarterCount_ ;
    /**
     * <code>int32 quarterCount = 8;</code>
     * @return The quarterCount.
     */
    @Override
    public int getQuarterCount() {
      return quarterCount_;
    }
    /**
     * <code>int32 quarterCount = 8;</code>
     * @param value The quarterCount to set.
     * @return This builder for chaining.
     */
    public Builder setQuarterCount(int value) {
      
      // Any int is accepted with no range check, including negative values. Only 0 is omitted when
      // the message is written.
      quarterCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 quarterCount = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearQuarterCount() {
      
      quarterCount_ = 0;
      onChanged();
      return this;
    }

    private boolean isNba_ ;
    /**
     * <code>bool isNba = 9;</code>
     * @return The isNba.
     */
    @Override
    public boolean getIsNba() {
      return isNba_;
    }
    /**
     * <code>bool isNba = 9;</code>
     * @param value The isNba to set.
     * @return This builder for chaining.
     */
    public Builder setIsNba(boolean value) {
      
      isNba_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool isNba = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsNba() {
      
      isNba_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores its argument and returns this, so unknown fields are never stored on the builder.
      // getUnknownFields reports an empty set for the same reason.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also ignores its argument. Unknown fields coming from a reflective merge or from parsing
      // are dropped here.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague)
  }

  // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague)
  private static final LqLeague DEFAULT_INSTANCE;
  static {
    // Built once during class initialisation with the no-argument constructor, so every field
    // holds its default. Several methods recognise it by identity, and newBuilder starts from it.
    DEFAULT_INSTANCE = new LqLeague();
  }

  public static LqLeague getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<LqLeague>
      PARSER = new AbstractParser<LqLeague>() {
    @Override
    public LqLeague parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call creates a new instance through the stream constructor. PARSER itself keeps no
      // per-parse state, so one shared instance serves every parseFrom overload.
      return new LqLeague(input, extensionRegistry);
    }
  };

  /**
   * Returns the same shared PARSER that the static parseFrom methods and getParserForType use.
   */
  public static Parser<LqLeague> parser() {
    return PARSER;
  }

  @Override
  public Parser<LqLeague> getParserForType() {
    return PARSER;
  }

  @Override
  public LqLeague getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
