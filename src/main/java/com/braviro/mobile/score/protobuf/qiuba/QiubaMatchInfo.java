/*
 * Immutable message carrying a schedule id, a match kind and a match title, with a mutable Builder
 * to assemble one and a PARSER that reads the protobuf wire format through a private parsing
 * constructor; writeTo and getSerializedSize cover the reverse path. Descriptors and accessor
 * tables come from QiubaMatchInfoOuterClass and are used by reflective calls. Zero numbers and an
 * empty title count as unset: writeTo skips them and Builder.mergeFrom does not copy them. The
 * title is held as either a String or a UTF-8 ByteString, and each getter converts to the form it
 * returns and caches it in the same field.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class QiubaMatchInfo extends
    GeneratedMessageV3 implements
    QiubaMatchInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use QiubaMatchInfo.newBuilder() to construct.
  private QiubaMatchInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its default, so the parsing constructor starts from defaults and
   * DEFAULT_INSTANCE holds them.
   */
  private QiubaMatchInfo() {
    scheduleId_ = 0;
    matchKind_ = 0;
    matchTitle_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until end of input, assigning each known field; fields missing from the input keep
   * the defaults set by this(), and a field seen twice keeps its last value.
   */
  private QiubaMatchInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is what readTag returns at end of input.
          case 0:
            done = true;
            break;
          // Tag = field number shifted left 3 plus wire type: field 1 as varint (type 0) gives
          // 1<<3|0 = 8.
          case 8: {

            scheduleId_ = input.readInt32();
            break;
          }
          // Field 2 as varint: 2<<3|0 = 16.
          case 16: {

            matchKind_ = input.readInt32();
            break;
          }
          // Field 3 as length-delimited (type 2): 3<<3|2 = 26; the read rejects bytes that are not
          // valid UTF-8.
          case 26: {
            String s = input.readStringRequireUtf8();

            matchTitle_ = s;
            break;
          }
          default: {
            // skipField consumes a field this message does not know; it returns false on an
            // end-group tag, which ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partially filled message so callers such as Builder.mergeFrom can still use
      // what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so callers see a single exception type that also carries
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return QiubaMatchInfoOuterClass.internal_static_qiuba_QiubaMatchInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return QiubaMatchInfoOuterClass.internal_static_qiuba_QiubaMatchInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            QiubaMatchInfo.class, Builder.class);
  }

  public static final int SCHEDULEID_FIELD_NUMBER = 1;
  private int scheduleId_;
  /**
   * <code>int32 scheduleId = 1;</code>
   */
  public int getScheduleId() {
    return scheduleId_;
  }

  public static final int MATCHKIND_FIELD_NUMBER = 2;
  private int matchKind_;
  /**
   * <code>int32 matchKind = 2;</code>
   */
  public int getMatchKind() {
    return matchKind_;
  }

  public static final int MATCHTITLE_FIELD_NUMBER = 3;
  /**
   * Holds a String or a ByteString; volatile so a conversion cached by one thread is seen by
   * others.
   */
  private volatile Object matchTitle_;
  /**
   * <code>string matchTitle = 3;</code>
   */
  public String getMatchTitle() {
    // Copies the field into a local once, so the type check and the cast see the same object even
    // if another thread replaces it.
    Object ref = matchTitle_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String; later calls take the fast branch.
      matchTitle_ = s;
      return s;
    }
  }
  /**
   * <code>string matchTitle = 3;</code>
   */
  public ByteString
      getMatchTitleBytes() {
    Object ref = matchTitle_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded bytes for writeTo and getSerializedSize, which call this method.
      matchTitle_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 means initialized, 0 means not; only 1 is ever stored, since
   * there are no required fields.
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
    // Zero is the default and is left off the wire; scheduleId 5 is written as tag byte 8 and
    // varint byte 5.
    if (scheduleId_ != 0) {
      output.writeInt32(1, scheduleId_);
    }
    if (matchKind_ != 0) {
      output.writeInt32(2, matchKind_);
    }
    // An empty title is skipped like the zero numbers above.
    if (!getMatchTitleBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, matchTitle_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the message cannot change, so the cached size stays
    // valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (scheduleId_ != 0) {
      // For scheduleId 5 this adds 2 (one tag byte, one value byte); a negative int32 takes a
      // 10-byte varint plus the tag.
      size += CodedOutputStream
        .computeInt32Size(1, scheduleId_);
    }
    if (matchKind_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, matchKind_);
    }
    if (!getMatchTitleBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, matchTitle_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not QiubaMatchInfo are handed to the superclass comparison.
    if (!(obj instanceof QiubaMatchInfo)) {
      return super.equals(obj);
    }
    QiubaMatchInfo other = (QiubaMatchInfo) obj;

    if (getScheduleId()
        != other.getScheduleId()) return false;
    if (getMatchKind()
        != other.getMatchKind()) return false;
    // Compares decoded Strings, so a title held as bytes equals the same text held as a String.
    if (!getMatchTitle()
        .equals(other.getMatchTitle())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for not yet computed, so the hash is worked out on the first call and reused after.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 19;
    // Mixes in the descriptor, then each field number with its value, so equal values in different
    // fields still change the hash.
    hash = (41 * hash) + getDescriptorForType().hashCode();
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

  public static QiubaMatchInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QiubaMatchInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QiubaMatchInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QiubaMatchInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QiubaMatchInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static QiubaMatchInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message.
   */
  public static QiubaMatchInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static QiubaMatchInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static QiubaMatchInfo parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static QiubaMatchInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, giving a builder whose fields are all defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(QiubaMatchInfo prototype) {
    // Only the non-default fields of prototype are copied, per mergeFrom below.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance needs no merge because a new Builder already holds defaults.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told of changes through onChanged when this builder is nested inside another.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.QiubaMatchInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      QiubaMatchInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return QiubaMatchInfoOuterClass.internal_static_qiuba_QiubaMatchInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QiubaMatchInfoOuterClass.internal_static_qiuba_QiubaMatchInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QiubaMatchInfo.class, Builder.class);
    }

    // Construct using QiubaMatchInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Nothing is created either way, as this message has no nested message fields.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets base builder state, then each field to the same defaults the message constructor
      // uses.
      super.clear();
      scheduleId_ = 0;

      matchKind_ = 0;

      matchTitle_ = "";

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return QiubaMatchInfoOuterClass.internal_static_qiuba_QiubaMatchInfo_descriptor;
    }

    @Override
    public QiubaMatchInfo getDefaultInstanceForType() {
      return QiubaMatchInfo.getDefaultInstance();
    }

    @Override
    public QiubaMatchInfo build() {
      // The message's isInitialized always returns true, so build never throws here.
      QiubaMatchInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public QiubaMatchInfo buildPartial() {
      // Copies the builder's values into a new message; the title reference is shared, which is
      // fine as String and ByteString are immutable.
      QiubaMatchInfo result = new QiubaMatchInfo(this);
      result.scheduleId_ = scheduleId_;
      result.matchKind_ = matchKind_;
      result.matchTitle_ = matchTitle_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Same-type messages take the typed merge below; others go to the superclass, which merges
      // via descriptors.
      if (other instanceof QiubaMatchInfo) {
        return mergeFrom((QiubaMatchInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(QiubaMatchInfo other) {
      // Merging the default instance cannot change anything, so it returns at once.
      if (other == QiubaMatchInfo.getDefaultInstance()) return this;
      // Only non-default values overwrite: with scheduleId 7 here, merging 0 keeps 7 while merging
      // 9 gives 9.
      if (other.getScheduleId() != 0) {
        setScheduleId(other.getScheduleId());
      }
      if (other.getMatchKind() != 0) {
        setMatchKind(other.getMatchKind());
      }
      if (!other.getMatchTitle().isEmpty()) {
        // Copies the raw object, String or ByteString, with no extra conversion.
        matchTitle_ = other.matchTitle_;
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
      QiubaMatchInfo parsedMessage = null;
      try {
        // Parses into a separate message first, then merges it into this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps whatever was read before the failure; unwrapIOException rethrows the underlying
        // IOException when there is one.
        parsedMessage = (QiubaMatchInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure, so partially parsed fields still reach this builder
        // before the exception propagates.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int scheduleId_ ;
    /**
     * <code>int32 scheduleId = 1;</code>
     */
    public int getScheduleId() {
      return scheduleId_;
    }
    /**
     * <code>int32 scheduleId = 1;</code>
     */
    public Builder setScheduleId(int value) {
      
      scheduleId_ = value;
      // onChanged lets a parent builder, if any, know its cached message is stale; every setter
      // and clearer calls it.
      onChanged();
      return this;
    }
    /**
     * <code>int32 scheduleId = 1;</code>
     */
    public Builder clearScheduleId() {
      
      scheduleId_ = 0;
      onChanged();
      return this;
    }

    private int matchKind_ ;
    /**
     * <code>int32 matchKind = 2;</code>
     */
    public int getMatchKind() {
      return matchKind_;
    }
    /**
     * <code>int32 matchKind = 2;</code>
     */
    public Builder setMatchKind(int value) {
      
      matchKind_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 matchKind = 2;</code>
     */
    public Builder clearMatchKind() {
      
      matchKind_ = 0;
      onChanged();
      return this;
    }

    private Object matchTitle_ = "";
    /**
     * <code>string matchTitle = 3;</code>
     */
    public String getMatchTitle() {
      // Same lazy String/ByteString conversion as the message getter, on the builder's own copy of
      // the field.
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
    /**
     * <code>string matchTitle = 3;</code>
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
    /**
     * <code>string matchTitle = 3;</code>
     */
    public Builder setMatchTitle(
        String value) {
      // Null is rejected; use clearMatchTitle to reset the field.
      if (value == null) { throw new NullPointerException(); }
      
      matchTitle_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string matchTitle = 3;</code>
     */
    public Builder clearMatchTitle() {
      
      // The default instance's title is the empty string set by the no-arg constructor.
      matchTitle_ = getDefaultInstance().getMatchTitle();
      onChanged();
      return this;
    }
    /**
     * <code>string matchTitle = 3;</code>
     */
    public Builder setMatchTitleBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws IllegalArgumentException if the bytes are not valid UTF-8, so getMatchTitle can
      // always decode them.
      checkByteStringIsUtf8(value);
      
      matchTitle_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Shared, all-default instance used by getDefaultInstance, newBuilder and the merge short-cut in
   * Builder.mergeFrom.
   */
  private static final QiubaMatchInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new QiubaMatchInfo();
  }

  public static QiubaMatchInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<QiubaMatchInfo>
      PARSER = new AbstractParser<QiubaMatchInfo>() {
    @Override
    public QiubaMatchInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new QiubaMatchInfo(input, extensionRegistry);
    }
  };

  public static Parser<QiubaMatchInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<QiubaMatchInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public QiubaMatchInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
