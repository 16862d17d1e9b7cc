/*
 * Holds a message of two int32 values and one string, which is read and written in the protocol
 * buffer wire format as fields 1, 2 and 3. Parsing goes through PARSER, whose stream constructor
 * fills a fresh instance tag by tag. The nested Builder collects values and copies them into a new
 * instance in buildPartial. The string is kept in one slot as either a String or a UTF-8
 * ByteString, converted on demand, and the converted form is cached. Zero numbers and an empty
 * title count as absent: they are neither written nor merged.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class MatchInfo extends
    GeneratedMessageV3 implements
    MatchInfoOrBuilder {

  /**
   * Wire field numbers. The parser's tag constants and writeTo use these same numbers, and
   * hashCode mixes them in.
   */
  public static final int SCHEDULEID_FIELD_NUMBER = 1;
  public static final int MATCHKIND_FIELD_NUMBER = 2;
  public static final int MATCHTITLE_FIELD_NUMBER = 3;
  private static final long serialVersionUID = 0L;
  /**
   * Built by the no-arg constructor, so every field is zero or empty. toBuilder and
   * Builder.mergeFrom compare against it by identity to skip needless work.
   */
  private static final MatchInfo DEFAULT_INSTANCE = new MatchInfo();
  /**
   * parsePartialFrom skips the initialization check. Every static parseFrom and parseDelimitedFrom
   * overload below goes through this parser.
   */
  private static final Parser <MatchInfo> PARSER = new AbstractParser <MatchInfo>() {
    @Override
    public MatchInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MatchInfo(input, extensionRegistry);
    }
  };

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialized and 0 means not initialized.
   * The code here only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  private int scheduleId_;
  private int matchKind_;
  /**
   * Holds either a String or a ByteString. It is volatile so that a converted value cached by one
   * thread is seen whole by others.
   */
  private volatile Object matchTitle_;

  // Use MatchInfo.newBuilder() to construct.
  private MatchInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private MatchInfo() {
    scheduleId_ = 0;
    matchKind_ = 0;
    matchTitle_ = "";
  }

  private MatchInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the defaults first, so any field missing from the input keeps zero or "".
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized tags are skipped and not kept. skipField returns false on an end-group
            // tag, which also stops parsing.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 16 is field
          // 2 as a varint. If a field occurs twice, the later value overwrites the earlier one.
          case 8: {
            scheduleId_ = input.readInt32();
            break;
          }
          case 16: {
            matchKind_ = input.readInt32();
            break;
          }
          // 26 is (3 << 3) | 2: field 3, length-delimited. readStringRequireUtf8 throws on
          // malformed UTF-8, and that exception lands in the catch below.
          case 26: {
            java.lang.String s = input.readStringRequireUtf8();

            matchTitle_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so Builder.mergeFrom can still merge the fields read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped the same way, so callers see a single exception type carrying
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return MatchInfoOuterClass.internal_static_qiuba_MatchInfo_descriptor;
  }

  public static MatchInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static MatchInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static MatchInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static MatchInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * parseWithIOException rethrows an underlying IOException as itself instead of the wrapped
   * protocol exception.
   */
  public static MatchInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static MatchInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix before the message, so several messages can share one stream. It
   * returns null when the stream is already at its end.
   */
  public static MatchInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static MatchInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static MatchInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static MatchInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Because toBuilder shortcuts on DEFAULT_INSTANCE, this yields an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(MatchInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static MatchInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser <MatchInfo> parser() {
    return PARSER;
  }

  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the empty set, since the parser skips unknown tags rather than storing them.
    return UnknownFieldSet.getDefaultInstance();
  }

  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // On first use, binds the field names listed in MatchInfoOuterClass to the getters and setters
    // of this class and Builder for reflective access.
    return MatchInfoOuterClass.internal_static_qiuba_MatchInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MatchInfo.class, Builder.class);
  }

  public int getScheduleId() {
    return scheduleId_;
  }

  public int getMatchKind() {
    return matchKind_;
  }

  /**
   * Example: a parsed title is held as a String. After getSerializedSize calls getMatchTitleBytes,
   * it is held as a ByteString, and the next call here decodes it and caches the String again.
   */
  public String getMatchTitle() {
    Object ref = matchTitle_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      matchTitle_ = s;
      return s;
    }
  }

  /**
   * Encodes once and caches the result. writeTo and getSerializedSize call this on every run, so
   * the cache avoids re-encoding.
   */
  public ByteString
  getMatchTitleBytes() {
    Object ref = matchTitle_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      matchTitle_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public Builder toBuilder() {
    // The default instance has nothing to merge, so a plain new Builder is enough.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told of changes through onChanged when this builder sits inside another
    // message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }

  public MatchInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public Parser <MatchInfo> getParserForType() {
    return PARSER;
  }

  public int getSerializedSize() {
    // -1 means not yet computed. Caching is sound because no method changes the field values after
    // the message is built.
    int size = memoizedSize;
    if (size != -1) return size;

    // Example: scheduleId 5, matchKind 0, title "ab" gives 2 (tag + varint) + 0 + 4 (tag, length,
    // two bytes) = 6. A negative int32 takes a 10-byte varint, so scheduleId -1 alone costs 11.
    int dataSize = 0;
    if (scheduleId_ != 0) {
      dataSize += CodedOutputStream
          .computeInt32Size(1, scheduleId_);
    }
    if (matchKind_ != 0) {
      dataSize += CodedOutputStream
          .computeInt32Size(2, matchKind_);
    }
    // An empty title adds nothing, just as a zero int adds nothing. writeTo has to skip exactly
    // the same values, or a delimited length prefix would not match the bytes written.
    if (!getMatchTitleBytes().isEmpty()) {
      dataSize += GeneratedMessageV3.computeStringSize(3, matchTitle_);
    }
    memoizedSize = dataSize;
    return dataSize;
  }

  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MatchInfo)) {
      // A non-MatchInfo argument falls back to the base comparison.
      return super.equals(obj);
    }
    MatchInfo other = (MatchInfo) obj;

    boolean result = true;
    result = result && (getScheduleId()
        == other.getScheduleId());
    result = result && (getMatchKind()
        == other.getMatchKind());
    // Compares the decoded text, so a title held as a ByteString in one message and as a String in
    // the other still counts as equal.
    result = result && getMatchTitle()
        .equals(other.getMatchTitle());
    return result;
  }

  public int hashCode() {
    // 0 means not yet computed, so a hash that happens to equal 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Mixing in each field number makes the same value in a different field hash differently.
    hash = (37 * hash) + SCHEDULEID_FIELD_NUMBER;
    hash = (53 * hash) + getScheduleId();
    hash = (37 * hash) + MATCHKIND_FIELD_NUMBER;
    hash = (53 * hash) + getMatchKind();
    hash = (37 * hash) + MATCHTITLE_FIELD_NUMBER;
    hash = (53 * hash) + getMatchTitle().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so the first check always caches 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in ascending field number, and zero values are left out as in
    // getSerializedSize.
    if (scheduleId_ != 0) {
      output.writeInt32(1, scheduleId_);
    }
    if (matchKind_ != 0) {
      output.writeInt32(2, matchKind_);
    }
    if (!getMatchTitleBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, matchTitle_);
    }
  }

  /**
   * Protobuf type {@code qiuba.MatchInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder <Builder> implements
      MatchInfoOrBuilder {

    /**
     * Uses the same String-or-ByteString slot as the message, starting empty to match the default
     * instance.
     */
    private Object matchTitle_ = "";
    private int scheduleId_;
    private int matchKind_;

    // Construct using MatchInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return MatchInfoOuterClass.internal_static_qiuba_MatchInfo_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return MatchInfoOuterClass.internal_static_qiuba_MatchInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MatchInfo.class, MatchInfo.Builder.class);
    }

    private void maybeForceBuilderInitialization() {
      // The empty body means no field builders are forced, since none of the fields is a
      // sub-message.
      if (com.google.protobuf.GeneratedMessageV3
          .alwaysUseFieldBuilders) {
      }
    }

    public Builder clear() {
      super.clear();
      // Resets to the same defaults as the message's no-arg constructor.
      scheduleId_ = 0;

      matchKind_ = 0;

      matchTitle_ = "";

      return this;
    }

    public Descriptors.Descriptor
    getDescriptorForType() {
      return MatchInfoOuterClass.internal_static_qiuba_MatchInfo_descriptor;
    }

    public MatchInfo getDefaultInstanceForType() {
      return MatchInfo.getDefaultInstance();
    }

    public MatchInfo build() {
      MatchInfo result = buildPartial();
      // For this type isInitialized always returns true, so build never throws here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public MatchInfo buildPartial() {
      MatchInfo result = new MatchInfo(this);
      result.scheduleId_ = scheduleId_;
      result.matchKind_ = matchKind_;
      // Copies the title in whatever form it is held, so building never converts it.
      result.matchTitle_ = matchTitle_;
      onBuilt();
      return result;
    }

    public Builder clone() {
      return (Builder) super.clone();
    }

    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }

    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }

    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }

    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof MatchInfo) {
        return mergeFrom((MatchInfo) other);
      } else {
        // A message of another class goes through the reflective merge in the base class.
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-default values overwrite. Example: a builder holding (7, 0, "x") merged with (0, 3,
     * "") ends as (7, 3, "x").
     */
    public Builder mergeFrom(MatchInfo other) {
      if (other == MatchInfo.getDefaultInstance()) return this;
      if (other.getScheduleId() != 0) {
        setScheduleId(other.getScheduleId());
      }
      if (other.getMatchKind() != 0) {
        setMatchKind(other.getMatchKind());
      }
      if (!other.getMatchTitle().isEmpty()) {
        // Copies the raw reference, String or ByteString, instead of the decoded getter result.
        matchTitle_ = other.matchTitle_;
        onChanged();
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MatchInfo parsedMessage = null;
      try {
        // If parsing fails partway, the finally block still merges the fields read so far before
        // the exception leaves. unwrapIOException rethrows an underlying IOException as itself.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MatchInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public int getScheduleId() {
      return scheduleId_;
    }

    public Builder setScheduleId(int value) {

      scheduleId_ = value;
      onChanged();
      return this;
    }

    public Builder clearScheduleId() {

      scheduleId_ = 0;
      onChanged();
      return this;
    }

    public int getMatchKind() {
      return matchKind_;
    }

    public Builder setMatchKind(int value) {

      matchKind_ = value;
      onChanged();
      return this;
    }

    public Builder clearMatchKind() {

      matchKind_ = 0;
      onChanged();
      return this;
    }

    public String getMatchTitle() {
      Object ref = matchTitle_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        matchTitle_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public Builder setMatchTitle(
        String value) {
      // An empty string is accepted and leaves the field absent on the wire. Only null is
      // rejected.
      if (value == null) {
        throw new NullPointerException();
      }

      matchTitle_ = value;
      onChanged();
      return this;
    }

    public ByteString
    getMatchTitleBytes() {
      Object ref = matchTitle_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        matchTitle_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setMatchTitleBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException on malformed UTF-8 before anything is stored, so
      // getMatchTitle can always decode the value later.
      checkByteStringIsUtf8(value);

      matchTitle_ = value;
      onChanged();
      return this;
    }

    public Builder clearMatchTitle() {

      // The default title is "", so this has the same effect as setMatchTitle("").
      matchTitle_ = getDefaultInstance().getMatchTitle();
      onChanged();
      return this;
    }

    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Both unknown-field methods return this without storing anything, so unknown fields passed
      // in are dropped.
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }
}
