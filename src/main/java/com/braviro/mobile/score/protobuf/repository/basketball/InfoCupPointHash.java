/*
 * Holds a name string (field 1) and two ordered lists of nested messages, InfoCupPointDetail
 * (field 2) and InfoCupScheduleDetail (field 3), as an immutable protobuf message. Bytes come in
 * through the static parseFrom methods and PARSER, which run the private stream constructor; it
 * reads tagged fields into fresh lists and freezes them. Bytes go out through writeTo, whose
 * length getSerializedSize computes with the same rules. Messages are also made by the nested
 * Builder, whose buildPartial hands its lists to the new message and gives up ownership of them,
 * so later builder edits copy first. In the Builder each repeated field lives either in a plain
 * list or, once nested builders are asked for, in a RepeatedFieldBuilderV3, never in both at once.
 */
package com.braviro.mobile.score.protobuf.repository.basketball;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances never change after construction, which is what lets getSerializedSize and hashCode
 * cache their results in memoizedSize and memoizedHashCode and lets lists be shared with builders
 * without copying.
 */
public final class InfoCupPointHash extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointHash)
    InfoCupPointHashOrBuilder {
  private static final long serialVersionUID = 0L;
  private int bitField0_;
  // Use InfoCupPointHash.newBuilder() to construct.
  private InfoCupPointHash(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its empty value: the empty string and the shared immutable empty lists.
   * DEFAULT_INSTANCE is made this way, and the parse constructor starts from it, so fields absent
   * from the input stay empty rather than null.
   */
  private InfoCupPointHash() {
    pointGroupName_ = "";
    pointDetail_ = Collections.emptyList();
    scheduleDetail_ = Collections.emptyList();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until end of input and fills fields as they appear; a field seen twice overwrites
   * the name or appends to a list, so concatenated encodings merge. Used only through
   * PARSER.parsePartialFrom.
   */
  private InfoCupPointHash(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Bit 0x2 marks that pointDetail_ was replaced by a private ArrayList, bit 0x4 the same for
    // scheduleDetail_; the finally block freezes only the lists whose bit is set.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which the case below turns into the loop
        // exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is (field 1 << 3) | wire type 2, a length-delimited string.
          case 10: {
            // Rejects bytes that are not valid UTF-8 with InvalidProtocolBufferException instead
            // of storing a damaged name.
            String s = input.readStringRequireUtf8();

            pointGroupName_ = s;
            break;
          }
          // Tag 18 is (2 << 3) | 2. The ArrayList is made only on the first element, so a message
          // with no pointDetail entries keeps the shared empty list.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              pointDetail_ = new ArrayList<InfoCupPointDetail>();
              mutable_bitField0_ |= 0x00000002;
            }
            // Each occurrence is parsed as a whole nested message and appended, so the list keeps
            // the order of the input.
            pointDetail_.add(
                input.readMessage(InfoCupPointDetail.parser(), extensionRegistry));
            break;
          }
          // Tag 26 is (3 << 3) | 2; handled the same way as tag 18, with bit 0x4.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              scheduleDetail_ = new ArrayList<InfoCupScheduleDetail>();
              mutable_bitField0_ |= 0x00000004;
            }
            scheduleDetail_.add(
                input.readMessage(InfoCupScheduleDetail.parser(), extensionRegistry));
            break;
          }
          // Any other tag is skipped and its data is not kept. skipField returns false for an
          // end-group tag, which also ends the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far, so a caller such as Builder.mergeFrom can still use the
      // partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are rethrown as InvalidProtocolBufferException so the constructor has
      // one checked exception type, still carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partial message handed out through an exception
      // holds unmodifiable lists.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        pointDetail_ = Collections.unmodifiableList(pointDetail_);
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        scheduleDetail_ = Collections.unmodifiableList(scheduleDetail_);
      }
      // Message fields here are reached only through the list fields above; this finishes the
      // library side of making the instance read-only.
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor comes from BbCupPointInfoOuterClass and drives reflection-based access, text
   * output and the hash seed used in hashCode.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BbCupPointInfoOuterClass.internal_static_repository_basketball_InfoCupPointHash_descriptor;
  }

  /**
   * Binds descriptor fields to this class's accessors; ensureFieldAccessorsInitialized fills the
   * table on first use, and later calls reuse it.
   */
  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BbCupPointInfoOuterClass.internal_static_repository_basketball_InfoCupPointHash_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InfoCupPointHash.class, InfoCupPointHash.Builder.class);
  }

  public static final int POINTGROUPNAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts on demand and stores the result
   * back, so repeated calls of the same getter do no more work. Volatile so another thread sees a
   * fully made converted value.
   */
  private volatile Object pointGroupName_;
  /**
   * <pre>
   * 积分组名称
   * </pre>
   *
   * <code>string pointGroupName = 1;</code>
   * @return The pointGroupName.
   */
  @java.lang.Override
  public String getPointGroupName() {
    // If the field still holds the raw bytes from parsing, decodes them as UTF-8 once and keeps
    // the String for later calls.
    Object ref = pointGroupName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      pointGroupName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 积分组名称
   * </pre>
   *
   * <code>string pointGroupName = 1;</code>
   * @return The bytes for pointGroupName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPointGroupNameBytes() {
    Object ref = pointGroupName_;
    if (ref instanceof String) {
      // Encodes the String once and caches the bytes; writeTo and getSerializedSize call this
      // first, so writeString and computeStringSize then find a ByteString and do not encode
      // again.
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      pointGroupName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int POINTDETAIL_FIELD_NUMBER = 2;
  /**
   * After construction this is either the shared empty list or a list made unmodifiable by the
   * parse constructor or by Builder.buildPartial, and it is never reassigned.
   */
  private List<InfoCupPointDetail> pointDetail_;
  /**
   * <pre>
   * 积分榜
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
   */
  @java.lang.Override
  public List<InfoCupPointDetail> getPointDetailList() {
    // Hands out the stored list itself rather than a copy, which is possible because the list
    // cannot be modified.
    return pointDetail_;
  }
  /**
   * <pre>
   * 积分榜
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
   */
  @java.lang.Override
  public List<? extends InfoCupPointDetailOrBuilder>
      getPointDetailOrBuilderList() {
    // The same list as getPointDetailList, typed as read-only views of each element.
    return pointDetail_;
  }
  /**
   * <pre>
   * 积分榜
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
   */
  @java.lang.Override
  public int getPointDetailCount() {
    // An empty field gives 0, never a null list.
    return pointDetail_.size();
  }
  /**
   * <pre>
   * 积分榜
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
   */
  @java.lang.Override
  public InfoCupPointDetail getPointDetail(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getPointDetailCount() - 1.
    return pointDetail_.get(index);
  }
  /**
   * <pre>
   * 积分榜
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
   */
  @java.lang.Override
  public InfoCupPointDetailOrBuilder getPointDetailOrBuilder(
      int index) {
    return pointDetail_.get(index);
  }

  public static final int SCHEDULEDETAIL_FIELD_NUMBER = 3;
  /**
   * Same rules as pointDetail_: the shared empty list or an unmodifiable one, fixed after
   * construction.
   */
  private List<InfoCupScheduleDetail> scheduleDetail_;
  /**
   * <pre>
   * 赛程
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
   */
  @java.lang.Override
  public List<InfoCupScheduleDetail> getScheduleDetailList() {
    // Returned without copying, like getPointDetailList.
    return scheduleDetail_;
  }
  /**
   * <pre>
   * 赛程
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
   */
  @java.lang.Override
  public List<? extends InfoCupScheduleDetailOrBuilder>
      getScheduleDetailOrBuilderList() {
    return scheduleDetail_;
  }
  /**
   * <pre>
   * 赛程
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
   */
  @java.lang.Override
  public int getScheduleDetailCount() {
    // Gives 0 when no schedule entries were set or parsed.
    return scheduleDetail_.size();
  }
  /**
   * <pre>
   * 赛程
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
   */
  @java.lang.Override
  public InfoCupScheduleDetail getScheduleDetail(int index) {
    // Out-of-range indexes throw IndexOutOfBoundsException from the list.
    return scheduleDetail_.get(index);
  }
  /**
   * <pre>
   * 赛程
   * </pre>
   *
   * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
   */
  @java.lang.Override
  public InfoCupScheduleDetailOrBuilder getScheduleDetailOrBuilder(
      int index) {
    return scheduleDetail_.get(index);
  }

  /**
   * -1 means not yet checked, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message declares no required fields, so the first check always records and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty name is left out of the output, as proto3 does for default values; decoding then
    // gives the empty string again.
    if (!getPointGroupNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, pointGroupName_);
    }
    // Each element is written as its own length-delimited record with tag 2, in list order, which
    // is the order the parse constructor restores.
    for (int i = 0; i < pointDetail_.size(); i++) {
      output.writeMessage(2, pointDetail_.get(i));
    }
    for (int i = 0; i < scheduleDetail_.size(); i++) {
      output.writeMessage(3, scheduleDetail_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached value stays valid because no field changes after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Must apply the same skip-empty rule and field order as writeTo, or the length prefix written
    // for this message by an enclosing message would not match the bytes written.
    if (!getPointGroupNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, pointGroupName_);
    }
    // computeMessageSize counts the tag, the length varint and the nested message's own size for
    // each element.
    for (int i = 0; i < pointDetail_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, pointDetail_.get(i));
    }
    for (int i = 0; i < scheduleDetail_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, scheduleDetail_.get(i));
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares by field values, not identity. Lists compare element by element in order, so the same
   * entries in another order are not equal.
   */
  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof InfoCupPointHash)) {
      // For objects of other types the decision goes to the superclass implementation.
      return super.equals(obj);
    }
    InfoCupPointHash other = (InfoCupPointHash) obj;

    if (!getPointGroupName()
        .equals(other.getPointGroupName())) return false;
    if (!getPointDetailList()
        .equals(other.getPointDetailList())) return false;
    if (!getScheduleDetailList()
        .equals(other.getScheduleDetailList())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 stands for not yet computed, so a value whose hash really is 0 is recomputed on every
    // call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field's number and value, with fixed multipliers. Empty
    // lists add nothing, so a message with only a name hashes as 41 → descriptor → field 1 → name,
    // and equal messages always give equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + POINTGROUPNAME_FIELD_NUMBER;
    hash = (53 * hash) + getPointGroupName().hashCode();
    if (getPointDetailCount() > 0) {
      hash = (37 * hash) + POINTDETAIL_FIELD_NUMBER;
      hash = (53 * hash) + getPointDetailList().hashCode();
    }
    if (getScheduleDetailCount() > 0) {
      hash = (37 * hash) + SCHEDULEDETAIL_FIELD_NUMBER;
      hash = (53 * hash) + getScheduleDetailList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom variant goes through PARSER, which runs the stream constructor and then checks
   * isInitialized.
   */
  public static InfoCupPointHash parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InfoCupPointHash parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InfoCupPointHash parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InfoCupPointHash parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants let IOException from the stream reach the caller unchanged rather than
   * wrapped.
   */
  public static InfoCupPointHash parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static InfoCupPointHash parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then exactly that many bytes, so several messages can be read
   * one after another from the same stream.
   */
  public static InfoCupPointHash parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static InfoCupPointHash parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from an existing CodedInputStream; for the single-argument form, an empty registry is
   * used.
   */
  public static InfoCupPointHash parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static InfoCupPointHash parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE, which toBuilder turns into a plain new Builder with nothing to
   * merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-empty fields into a fresh builder through the typed mergeFrom.
   */
  public static Builder newBuilder(InfoCupPointHash prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is a field of another message's builder; the parent is told of changes
   * so its cached state is dropped.
   */
  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 积分组信息
   * </pre>
   *
   * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointHash}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointHash)
      InfoCupPointHashOrBuilder {
    /**
     * Same descriptor as the message class, for callers holding only the Builder type.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BbCupPointInfoOuterClass.internal_static_repository_basketball_InfoCupPointHash_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BbCupPointInfoOuterClass.internal_static_repository_basketball_InfoCupPointHash_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InfoCupPointHash.class, InfoCupPointHash.Builder.class);
    }

    // Construct using InfoCupPointHash.newBuilder()
    private Builder() {
      // Builders made through newBuilder or toBuilder have no parent.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent receives change notices through onChanged, so an enclosing builder sees edits
      // made here.
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library's alwaysUseFieldBuilders flag is set, both repeated fields switch to
     * RepeatedFieldBuilderV3 form right away instead of on first use.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getPointDetailFieldBuilder();
        getScheduleDetailFieldBuilder();
      }
    }
    /**
     * Resets all three fields. A field builder that already exists is emptied rather than dropped,
     * so any code holding it keeps a working object.
     */
    @java.lang.Override
    public Builder clear() {
      super.clear();
      pointGroupName_ = "";

      if (pointDetailBuilder_ == null) {
        pointDetail_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        pointDetailBuilder_.clear();
      }
      if (scheduleDetailBuilder_ == null) {
        scheduleDetail_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        scheduleDetailBuilder_.clear();
      }
      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BbCupPointInfoOuterClass.internal_static_repository_basketball_InfoCupPointHash_descriptor;
    }

    @java.lang.Override
    public InfoCupPointHash getDefaultInstanceForType() {
      return InfoCupPointHash.getDefaultInstance();
    }

    @java.lang.Override
    public InfoCupPointHash build() {
      // isInitialized is always true here, so build never throws for missing fields and gives the
      // same result as buildPartial.
      InfoCupPointHash result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public InfoCupPointHash buildPartial() {
      // The new message takes the builder's current values. The name is copied as the stored
      // reference, String or ByteString.
      InfoCupPointHash result = new InfoCupPointHash(this);
      result.pointGroupName_ = pointGroupName_;
      if (pointDetailBuilder_ == null) {
        // If the builder owns a private ArrayList (bit 0x2), it is frozen and the bit cleared. The
        // message and builder then share it, and the next builder edit makes
        // ensurePointDetailIsMutable copy it first, so the built message never changes.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          pointDetail_ = Collections.unmodifiableList(pointDetail_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.pointDetail_ = pointDetail_;
      } else {
        // In field-builder mode the library builds the element messages and returns their list.
        result.pointDetail_ = pointDetailBuilder_.build();
      }
      // Same handover for schedule entries, using bit 0x4.
      if (scheduleDetailBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          scheduleDetail_ = Collections.unmodifiableList(scheduleDetail_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.scheduleDetail_ = scheduleDetail_;
      } else {
        result.scheduleDetail_ = scheduleDetailBuilder_.build();
      }
      // The message does not track list ownership, so its bits start at zero.
      result.bitField0_ = 0;
      // Tells the library a message was built, so later edits send change notices to the parent
      // again.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Messages of this exact type take the typed path below; other messages are merged field by
     * field through reflection in the superclass.
     */
    @java.lang.Override
    public Builder mergeFrom(Message other) {
      if (other instanceof InfoCupPointHash) {
        return mergeFrom((InfoCupPointHash)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(InfoCupPointHash other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == InfoCupPointHash.getDefaultInstance()) return this;
      // A non-empty name replaces the current one; an empty one leaves it. For example, merging
      // "A" into a builder holding "B" gives "A", while merging "" keeps "B".
      if (!other.getPointGroupName().isEmpty()) {
        pointGroupName_ = other.pointGroupName_;
        onChanged();
      }
      if (pointDetailBuilder_ == null) {
        // Lists are appended, never replaced. An empty list in other leaves this builder's list as
        // it is.
        if (!other.pointDetail_.isEmpty()) {
          if (pointDetail_.isEmpty()) {
            // If this builder has no entries yet, it adopts other's list without copying. The
            // cleared bit means a later edit copies first, so other's list is never changed
            // through this builder.
            pointDetail_ = other.pointDetail_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePointDetailIsMutable();
            // Appends after the current entries, so merging [x] into a builder with [a, b] gives
            // [a, b, x].
            pointDetail_.addAll(other.pointDetail_);
          }
          onChanged();
        }
      } else {
        if (!other.pointDetail_.isEmpty()) {
          // A field builder holding no entries is discarded and other's list adopted without
          // copying. A new field builder is made again only when alwaysUseFieldBuilders requires
          // it.
          if (pointDetailBuilder_.isEmpty()) {
            pointDetailBuilder_.dispose();
            pointDetailBuilder_ = null;
            pointDetail_ = other.pointDetail_;
            bitField0_ = (bitField0_ & ~0x00000002);
            pointDetailBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getPointDetailFieldBuilder() : null;
          } else {
            // The field builder appends each of other's messages after its existing ones.
            pointDetailBuilder_.addAllMessages(other.pointDetail_);
          }
        }
      }
      // Same rules as for pointDetail, applied to schedule entries with bit 0x4.
      if (scheduleDetailBuilder_ == null) {
        if (!other.scheduleDetail_.isEmpty()) {
          if (scheduleDetail_.isEmpty()) {
            scheduleDetail_ = other.scheduleDetail_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureScheduleDetailIsMutable();
            scheduleDetail_.addAll(other.scheduleDetail_);
          }
          onChanged();
        }
      } else {
        if (!other.scheduleDetail_.isEmpty()) {
          if (scheduleDetailBuilder_.isEmpty()) {
            scheduleDetailBuilder_.dispose();
            scheduleDetailBuilder_ = null;
            scheduleDetail_ = other.scheduleDetail_;
            bitField0_ = (bitField0_ & ~0x00000004);
            scheduleDetailBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getScheduleDetailFieldBuilder() : null;
          } else {
            scheduleDetailBuilder_.addAllMessages(other.scheduleDetail_);
          }
        }
      }
      // Sends a change notice even if nothing changed, so the parent always drops its cached state
      // after a merge.
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and then merges it. Because the merge sits in
     * finally, a partial message from a failed parse is merged before the exception reaches the
     * caller.
     */
    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      InfoCupPointHash parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (InfoCupPointHash) e.getUnfinishedMessage();
        // Gives back the original IOException when the parse failure came from the stream rather
        // than from bad data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x2 is set while pointDetail_ is an ArrayList owned only by this builder, bit 0x4 the
     * same for scheduleDetail_. A cleared bit means the list may be shared and must be copied
     * before it is changed.
     */
    private int bitField0_;

    /**
     * As in the message, holds a String or a ByteString and converts on demand, caching the
     * result.
     */
    private Object pointGroupName_ = "";
    /**
     * <pre>
     * 积分组名称
     * </pre>
     *
     * <code>string pointGroupName = 1;</code>
     * @return The pointGroupName.
     */
    public String getPointGroupName() {
      Object ref = pointGroupName_;
      // Bytes set through setPointGroupNameBytes or mergeFrom are decoded once and replaced by the
      // String.
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        pointGroupName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 积分组名称
     * </pre>
     *
     * <code>string pointGroupName = 1;</code>
     * @return The bytes for pointGroupName.
     */
    public com.google.protobuf.ByteString
        getPointGroupNameBytes() {
      Object ref = pointGroupName_;
      // Encodes once and keeps the ByteString, so a following buildPartial passes the bytes on to
      // the message.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        pointGroupName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * 积分组名称
     * </pre>
     *
     * <code>string pointGroupName = 1;</code>
     * @param value The pointGroupName to set.
     * @return This builder for chaining.
     */
    public Builder setPointGroupName(
        String value) {
      // A null name is rejected at once rather than failing later in writeTo or hashCode.
      if (value == null) {
        throw new NullPointerException();
      }

      pointGroupName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 积分组名称
     * </pre>
     *
     * <code>string pointGroupName = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPointGroupName() {
      
      // Resets to the default instance's name, the empty string, which writeTo then leaves out.
      pointGroupName_ = getDefaultInstance().getPointGroupName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 积分组名称
     * </pre>
     *
     * <code>string pointGroupName = 1;</code>
     * @param value The bytes for pointGroupName to set.
     * @return This builder for chaining.
     */
    public Builder setPointGroupNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected here, so getPointGroupName can always decode
      // what is stored.
      checkByteStringIsUtf8(value);
      
      pointGroupName_ = value;
      onChanged();
      return this;
    }

    private List<InfoCupPointDetail> pointDetail_ =
      Collections.emptyList();
    /**
     * Copy-on-write: the first change after a handover or adoption copies the list into a private
     * ArrayList, and later changes skip the copy until the bit is cleared again.
     */
    private void ensurePointDetailIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        pointDetail_ = new ArrayList<InfoCupPointDetail>(pointDetail_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Null until nested builders are asked for. Once it is made, pointDetail_ is null and every
     * accessor below branches on this field to use one or the other.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        InfoCupPointDetail, InfoCupPointDetail.Builder, InfoCupPointDetailOrBuilder> pointDetailBuilder_;

    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public List<InfoCupPointDetail> getPointDetailList() {
      if (pointDetailBuilder_ == null) {
        // Callers get a read-only view, so they cannot bypass the ownership bit by changing the
        // list directly.
        return Collections.unmodifiableList(pointDetail_);
      } else {
        return pointDetailBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public int getPointDetailCount() {
      // In field-builder mode the count includes entries still held as builders.
      if (pointDetailBuilder_ == null) {
        return pointDetail_.size();
      } else {
        return pointDetailBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public InfoCupPointDetail getPointDetail(int index) {
      // In field-builder mode a pending element builder is built to give its message.
      if (pointDetailBuilder_ == null) {
        return pointDetail_.get(index);
      } else {
        return pointDetailBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public Builder setPointDetail(
        int index, InfoCupPointDetail value) {
      if (pointDetailBuilder_ == null) {
        // In list mode a null value is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        // set replaces an existing position; an index outside the list throws
        // IndexOutOfBoundsException and leaves it unchanged.
        ensurePointDetailIsMutable();
        pointDetail_.set(index, value);
        onChanged();
      } else {
        pointDetailBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public Builder setPointDetail(
        int index, InfoCupPointDetail.Builder builderForValue) {
      if (pointDetailBuilder_ == null) {
        ensurePointDetailIsMutable();
        // The passed builder is built once, so later changes to it do not reach this list.
        pointDetail_.set(index, builderForValue.build());
        onChanged();
      } else {
        pointDetailBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public Builder addPointDetail(InfoCupPointDetail value) {
      if (pointDetailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePointDetailIsMutable();
        // Appends at the end; existing entries keep their positions.
        pointDetail_.add(value);
        onChanged();
      } else {
        pointDetailBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public Builder addPointDetail(
        int index, InfoCupPointDetail value) {
      if (pointDetailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePointDetailIsMutable();
        // Inserts before the element now at index; index equal to the count appends.
        pointDetail_.add(index, value);
        onChanged();
      } else {
        pointDetailBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public Builder addPointDetail(
        InfoCupPointDetail.Builder builderForValue) {
      if (pointDetailBuilder_ == null) {
        ensurePointDetailIsMutable();
        // Stores the built message, a snapshot of builderForValue at this moment.
        pointDetail_.add(builderForValue.build());
        onChanged();
      } else {
        pointDetailBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public Builder addPointDetail(
        int index, InfoCupPointDetail.Builder builderForValue) {
      if (pointDetailBuilder_ == null) {
        ensurePointDetailIsMutable();
        pointDetail_.add(index, builderForValue.build());
        onChanged();
      } else {
        pointDetailBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public Builder addAllPointDetail(
        Iterable<? extends InfoCupPointDetail> values) {
      if (pointDetailBuilder_ == null) {
        ensurePointDetailIsMutable();
        // Appends the values in iteration order to the now-private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, pointDetail_);
        onChanged();
      } else {
        pointDetailBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public Builder clearPointDetail() {
      // Goes back to the shared empty list and drops ownership, so the next add makes a fresh
      // private list.
      if (pointDetailBuilder_ == null) {
        pointDetail_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        pointDetailBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public Builder removePointDetail(int index) {
      if (pointDetailBuilder_ == null) {
        ensurePointDetailIsMutable();
        // Removes the entry at index and shifts later entries down by one.
        pointDetail_.remove(index);
        onChanged();
      } else {
        pointDetailBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public InfoCupPointDetail.Builder getPointDetailBuilder(
        int index) {
      // Switches the field to field-builder mode for good. The returned builder stays linked, and
      // edits through it appear in the next build.
      return getPointDetailFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public InfoCupPointDetailOrBuilder getPointDetailOrBuilder(
        int index) {
      // In list mode the stored message itself serves as its read-only view.
      if (pointDetailBuilder_ == null) {
        return pointDetail_.get(index);  } else {
        return pointDetailBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public List<? extends InfoCupPointDetailOrBuilder>
         getPointDetailOrBuilderList() {
      // Field-builder mode gives views that show pending nested builder edits.
      if (pointDetailBuilder_ != null) {
        return pointDetailBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(pointDetail_);
      }
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public InfoCupPointDetail.Builder addPointDetailBuilder() {
      // Appends an empty InfoCupPointDetail and returns its builder; this also switches the field
      // to field-builder mode.
      return getPointDetailFieldBuilder().addBuilder(
          InfoCupPointDetail.getDefaultInstance());
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public InfoCupPointDetail.Builder addPointDetailBuilder(
        int index) {
      // Same, but inserts the empty entry at index.
      return getPointDetailFieldBuilder().addBuilder(
          index, InfoCupPointDetail.getDefaultInstance());
    }
    /**
     * <pre>
     * 积分榜
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupPointDetail pointDetail = 2;</code>
     */
    public List<InfoCupPointDetail.Builder> 
         getPointDetailBuilderList() {
      // Builders for every entry, in order; asking for them switches the field to field-builder
      // mode.
      return getPointDetailFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        InfoCupPointDetail, InfoCupPointDetail.Builder, InfoCupPointDetailOrBuilder> 
        getPointDetailFieldBuilder() {
      // Runs once per builder, unless mergeFrom or clear put the field back in list mode. It hands
      // the current list to the field builder together with the ownership bit, so the field
      // builder knows whether it must copy before writing.
      if (pointDetailBuilder_ == null) {
        pointDetailBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            InfoCupPointDetail, InfoCupPointDetail.Builder, InfoCupPointDetailOrBuilder>(
                pointDetail_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        // From here on the field builder alone holds the entries, and list-mode code paths are no
        // longer taken.
        pointDetail_ = null;
      }
      return pointDetailBuilder_;
    }

    /**
     * Schedule entries follow the same list, ownership and field-builder rules as pointDetail_,
     * with bit 0x4.
     */
    private List<InfoCupScheduleDetail> scheduleDetail_ =
      Collections.emptyList();
    /**
     * Copies the list on the first change after a handover and sets bit 0x4.
     */
    private void ensureScheduleDetailIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        scheduleDetail_ = new ArrayList<InfoCupScheduleDetail>(scheduleDetail_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Null until nested schedule builders are asked for; once made it replaces scheduleDetail_,
     * which becomes null.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        InfoCupScheduleDetail, InfoCupScheduleDetail.Builder, InfoCupScheduleDetailOrBuilder> scheduleDetailBuilder_;

    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public List<InfoCupScheduleDetail> getScheduleDetailList() {
      if (scheduleDetailBuilder_ == null) {
        // Read-only view in list mode, so changes must go through the builder methods.
        return Collections.unmodifiableList(scheduleDetail_);
      } else {
        return scheduleDetailBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public int getScheduleDetailCount() {
      if (scheduleDetailBuilder_ == null) {
        return scheduleDetail_.size();
      } else {
        return scheduleDetailBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public InfoCupScheduleDetail getScheduleDetail(int index) {
      // Throws IndexOutOfBoundsException for a bad index in either mode.
      if (scheduleDetailBuilder_ == null) {
        return scheduleDetail_.get(index);
      } else {
        return scheduleDetailBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public Builder setScheduleDetail(
        int index, InfoCupScheduleDetail value) {
      // The null check below covers list mode only.
      if (scheduleDetailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureScheduleDetailIsMutable();
        scheduleDetail_.set(index, value);
        onChanged();
      } else {
        scheduleDetailBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public Builder setScheduleDetail(
        int index, InfoCupScheduleDetail.Builder builderForValue) {
      if (scheduleDetailBuilder_ == null) {
        ensureScheduleDetailIsMutable();
        // builderForValue is built now, so the stored entry does not follow its later changes.
        scheduleDetail_.set(index, builderForValue.build());
        onChanged();
      } else {
        scheduleDetailBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public Builder addScheduleDetail(InfoCupScheduleDetail value) {
      if (scheduleDetailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureScheduleDetailIsMutable();
        // Appended at the end after the list is made private.
        scheduleDetail_.add(value);
        onChanged();
      } else {
        scheduleDetailBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public Builder addScheduleDetail(
        int index, InfoCupScheduleDetail value) {
      if (scheduleDetailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureScheduleDetailIsMutable();
        // Inserts before the current element at index, shifting later ones up.
        scheduleDetail_.add(index, value);
        onChanged();
      } else {
        scheduleDetailBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public Builder addScheduleDetail(
        InfoCupScheduleDetail.Builder builderForValue) {
      if (scheduleDetailBuilder_ == null) {
        ensureScheduleDetailIsMutable();
        scheduleDetail_.add(builderForValue.build());
        onChanged();
      } else {
        scheduleDetailBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public Builder addScheduleDetail(
        int index, InfoCupScheduleDetail.Builder builderForValue) {
      if (scheduleDetailBuilder_ == null) {
        ensureScheduleDetailIsMutable();
        scheduleDetail_.add(index, builderForValue.build());
        onChanged();
      } else {
        scheduleDetailBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public Builder addAllScheduleDetail(
        Iterable<? extends InfoCupScheduleDetail> values) {
      if (scheduleDetailBuilder_ == null) {
        ensureScheduleDetailIsMutable();
        // Appends in the order the Iterable yields its values.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, scheduleDetail_);
        onChanged();
      } else {
        scheduleDetailBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public Builder clearScheduleDetail() {
      if (scheduleDetailBuilder_ == null) {
        // Returns to the shared empty list and clears bit 0x4.
        scheduleDetail_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        scheduleDetailBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public Builder removeScheduleDetail(int index) {
      if (scheduleDetailBuilder_ == null) {
        ensureScheduleDetailIsMutable();
        // Removing shifts later entries down, so indexes held by callers may then point at other
        // entries.
        scheduleDetail_.remove(index);
        onChanged();
      } else {
        scheduleDetailBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public InfoCupScheduleDetail.Builder getScheduleDetailBuilder(
        int index) {
      // Switches schedule entries to field-builder mode and returns a linked builder for the entry
      // at index.
      return getScheduleDetailFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public InfoCupScheduleDetailOrBuilder getScheduleDetailOrBuilder(
        int index) {
      if (scheduleDetailBuilder_ == null) {
        return scheduleDetail_.get(index);  } else {
        return scheduleDetailBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public List<? extends InfoCupScheduleDetailOrBuilder>
         getScheduleDetailOrBuilderList() {
      if (scheduleDetailBuilder_ != null) {
        return scheduleDetailBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(scheduleDetail_);
      }
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public InfoCupScheduleDetail.Builder addScheduleDetailBuilder() {
      // Appends an empty InfoCupScheduleDetail and returns its builder for filling in.
      return getScheduleDetailFieldBuilder().addBuilder(
          InfoCupScheduleDetail.getDefaultInstance());
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public InfoCupScheduleDetail.Builder addScheduleDetailBuilder(
        int index) {
      return getScheduleDetailFieldBuilder().addBuilder(
          index, InfoCupScheduleDetail.getDefaultInstance());
    }
    /**
     * <pre>
     * 赛程
     * </pre>
     *
     * <code>repeated .repository.basketball.InfoCupScheduleDetail scheduleDetail = 3;</code>
     */
    public List<InfoCupScheduleDetail.Builder> 
         getScheduleDetailBuilderList() {
      // Gives a linked builder for each entry, switching the field to field-builder mode.
      return getScheduleDetailFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        InfoCupScheduleDetail, InfoCupScheduleDetail.Builder, InfoCupScheduleDetailOrBuilder> 
        getScheduleDetailFieldBuilder() {
      // Hands over scheduleDetail_ with its ownership bit, then nulls the list so only the field
      // builder holds the entries.
      if (scheduleDetailBuilder_ == null) {
        scheduleDetailBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            InfoCupScheduleDetail, InfoCupScheduleDetail.Builder, InfoCupScheduleDetailOrBuilder>(
                scheduleDetail_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        scheduleDetail_ = null;
      }
      return scheduleDetailBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointHash)
  }

  // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointHash)
  private static final InfoCupPointHash DEFAULT_INSTANCE;
  static {
    // The shared empty message, made by the no-argument constructor; newBuilder, toBuilder and
    // getDefaultInstance use it.
    DEFAULT_INSTANCE = new InfoCupPointHash();
  }

  public static InfoCupPointHash getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here. parsePartialFrom skips the initialization check; the library's
   * parseFrom methods add it.
   */
  private static final com.google.protobuf.Parser<InfoCupPointHash>
      PARSER = new com.google.protobuf.AbstractParser<InfoCupPointHash>() {
    @java.lang.Override
    public InfoCupPointHash parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InfoCupPointHash(input, extensionRegistry);
    }
  };

  /**
   * Lets other messages parse this type as a nested field, as the stream constructor does with
   * InfoCupPointDetail.parser().
   */
  public static com.google.protobuf.Parser<InfoCupPointHash> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<InfoCupPointHash> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public InfoCupPointHash getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
