/*
 * A protobuf message that carries a repeated list of StationMsg entries (field 1) and an optional
 * StringValue page flag (field 2), with wire-format parsing, serialization, equality, hashing and
 * a mutable Builder. Incoming bytes go through PARSER to the private stream constructor, which
 * reads tag 10 into the list and tag 18 into the flag and drops every other tag. writeTo and
 * getSerializedSize emit the two fields back in field-number order. The Builder keeps each field
 * either as a plain list or value or as a lazily created field builder, and buildPartial hands its
 * current list to the new message; bit 0x1 of the Builder's bitField0_ records whether that list
 * is privately owned and mutable.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.my.StationMsgList}
 */
public final class StationMsgList extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.my.StationMsgList)
    StationMsgListOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use StationMsgList.newBuilder() to construct.
  private StationMsgList(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and, through this(), by the stream constructor. The list starts as
   * the shared immutable empty list and nextPageFlag_ starts as null, so a message with neither
   * field on the wire reports zero entries and no flag.
   */
  private StationMsgList() {
    stationMsg_ = java.util.Collections.emptyList();
  }

  /**
   * Always returns the empty set. The parse loop skips unrecognised tags instead of recording
   * them, so unknown data is neither kept nor written back out.
   */
  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until tag 0 (end of input) or until skipField returns false. A tag is the field
   * number shifted left by three, OR'd with the wire type. Field 1, length-delimited (type 2),
   * gives 8 + 2 = 10, and field 2 gives 16 + 2 = 18.
   */
  private StationMsgList(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // Bit 0x1 is set once stationMsg_ has been swapped for a fresh ArrayList during this parse, so
    // the finally block knows the list needs wrapping.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any other tag is skipped and discarded. skipField returns false for an end-group tag,
          // and that stops the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // The first entry replaces the shared empty list with a new ArrayList; later entries are
          // appended. Three tag-10 records therefore produce a three-element list in wire order.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              stationMsg_ = new java.util.ArrayList<StationMsg>();
              mutable_bitField0_ |= 0x00000001;
            }
            stationMsg_.add(
                input.readMessage(StationMsg.parser(), extensionRegistry));
            break;
          }
          // If field 2 occurs more than once, the later occurrence is merged into the earlier one
          // through a builder rather than replacing it outright, so a later non-empty string
          // overrides the earlier value and a later empty one leaves it as it was.
          case 18: {
            StringValue.Builder subBuilder = null;
            if (nextPageFlag_ != null) {
              subBuilder = nextPageFlag_.toBuilder();
            }
            nextPageFlag_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(nextPageFlag_);
              nextPageFlag_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so that callers such as
      // Builder.mergeFrom can still recover what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike. The parsed list is wrapped read-only so that even an
      // unfinished message cannot have its entries changed.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        stationMsg_ = java.util.Collections.unmodifiableList(stationMsg_);
      }
      this.makeExtensionsImmutable();
    }
  }

public static final com.google.protobuf.Descriptors.Descriptor
getDescriptor() {
  return StationMsgListOuterClass.internal_static_my_StationMsgList_descriptor;
}

@Override
protected FieldAccessorTable
internalGetFieldAccessorTable() {
  return StationMsgListOuterClass.internal_static_my_StationMsgList_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          StationMsgList.class, Builder.class);
}

/**
 * buildPartial always sets this to 0 on the message it builds.
 */
private int bitField0_;
public static final int STATION_MSG_FIELD_NUMBER = 1;
private java.util.List<StationMsg> stationMsg_;
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public java.util.List<StationMsg> getStationMsgList() {
  return stationMsg_;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public java.util.List<? extends StationMsgOrBuilder>
getStationMsgOrBuilderList() {
  return stationMsg_;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public int getStationMsgCount() {
  return stationMsg_.size();
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public StationMsg getStationMsg(int index) {
  // An index outside 0 to count-1 throws IndexOutOfBoundsException from the underlying List.
  return stationMsg_.get(index);
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public StationMsgOrBuilder getStationMsgOrBuilder(
    int index) {
  return stationMsg_.get(index);
}

public static final int NEXT_PAGE_FLAG_FIELD_NUMBER = 2;
private StringValue nextPageFlag_;
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public boolean hasNextPageFlag() {
  return nextPageFlag_ != null;
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public StringValue getNextPageFlag() {
  // Never returns null. When the flag is absent, the StringValue default instance stands in for
  // it.
  return nextPageFlag_ == null ? StringValue.getDefaultInstance() : nextPageFlag_;
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public StringValueOrBuilder getNextPageFlagOrBuilder() {
  return getNextPageFlag();
}

/**
 * Cache with three states: -1 not yet checked, 1 initialized, 0 not initialized. This message has
 * no required fields, so the first call stores 1 and every call returns true.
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
public void writeTo(com.google.protobuf.CodedOutputStream output)
    throws java.io.IOException {
  // Each list entry is written as its own field-1 record in list order. An empty list writes
  // nothing, and field 2 is written only when present.
  for (int i = 0; i < stationMsg_.size(); i++) {
    output.writeMessage(1, stationMsg_.get(i));
  }
  if (nextPageFlag_ != null) {
    output.writeMessage(2, getNextPageFlag());
  }
}

@Override
public int getSerializedSize() {
  // The result is cached in memoizedSize, where -1 means not yet computed. The cache stays valid
  // because the fields are not reassigned after construction.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  for (int i = 0; i < stationMsg_.size(); i++) {
    // Each entry costs its tag, a varint length and its body. An entry whose body is 5 bytes adds
    // 1 + 1 + 5 = 7 bytes.
    size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, stationMsg_.get(i));
  }
  if (nextPageFlag_ != null) {
    size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getNextPageFlag());
  }
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  // Objects that are not StationMsgList fall back to the superclass comparison.
  if (!(obj instanceof StationMsgList)) {
    return super.equals(obj);
  }
  StationMsgList other = (StationMsgList) obj;

  boolean result = true;
  // Lists are compared element by element and in order. The flag must then have the same presence
  // on both sides, and its value is compared only if both have it. Unknown fields play no part.
  result = result && getStationMsgList()
      .equals(other.getStationMsgList());
  result = result && (hasNextPageFlag() == other.hasNextPageFlag());
  if (hasNextPageFlag()) {
    result = result && getNextPageFlag()
        .equals(other.getNextPageFlag());
  }
  return result;
}

@Override
public int hashCode() {
  // 0 doubles as "not computed", so a hash that happens to come out as 0 is recomputed on every
  // call.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  // The descriptor is mixed in first, then the field number and value of each field that is
  // present. An empty list and an absent flag contribute nothing.
  hash = (19 * hash) + getDescriptorForType().hashCode();
  if (getStationMsgCount() > 0) {
    hash = (37 * hash) + STATION_MSG_FIELD_NUMBER;
    hash = (53 * hash) + getStationMsgList().hashCode();
  }
  if (hasNextPageFlag()) {
    hash = (37 * hash) + NEXT_PAGE_FLAG_FIELD_NUMBER;
    hash = (53 * hash) + getNextPageFlag().hashCode();
  }
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

/**
 * All byte-based overloads delegate to PARSER. Its parseFrom also rejects a message that fails
 * isInitialized, which cannot happen here.
 */
public static StationMsgList parseFrom(
    com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static StationMsgList parseFrom(
    com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static StationMsgList parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static StationMsgList parseFrom(
    byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
/**
 * parseWithIOException unwraps a wrapped I/O failure so that it surfaces as a plain IOException.
 */
public static StationMsgList parseFrom(java.io.InputStream input)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static StationMsgList parseFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
/**
 * Reads a varint length prefix before the message body, so several messages can be read one after
 * another from the same stream.
 */
public static StationMsgList parseDelimitedFrom(java.io.InputStream input)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static StationMsgList parseDelimitedFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static StationMsgList parseFrom(
    com.google.protobuf.CodedInputStream input)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static StationMsgList parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // Converting the empty default instance yields a fresh, empty Builder.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(StationMsgList prototype) {
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance has nothing to copy, so the merge is skipped for it.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  // A builder created with a parent reports its changes to that parent, which lets it live inside
  // an enclosing message's builder.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.my.StationMsgList}
 */
public static final class Builder extends
    com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
    // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.my.StationMsgList)
    StationMsgListOrBuilder {
public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
  return StationMsgListOuterClass.internal_static_my_StationMsgList_descriptor;
}

@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  return StationMsgListOuterClass.internal_static_my_StationMsgList_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          StationMsgList.class, Builder.class);
}

// Construct using StationMsgList.newBuilder()
private Builder() {
  maybeForceBuilderInitialization();
}

private Builder(
    BuilderParent parent) {
  super(parent);
  maybeForceBuilderInitialization();
}
/**
 * When the library-wide alwaysUseFieldBuilders flag is set, the repeated-field builder is created
 * up front rather than on first demand.
 */
private void maybeForceBuilderInitialization() {
  if (com.google.protobuf.GeneratedMessageV3
          .alwaysUseFieldBuilders) {
    getStationMsgFieldBuilder();
  }
}
@Override
public Builder clear() {
  // In plain mode the list goes back to the shared empty list and the ownership bit is cleared. In
  // field-builder mode the builder is cleared in place. Any flag builder is dropped entirely.
  super.clear();
  if (stationMsgBuilder_ == null) {
    stationMsg_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
  } else {
    stationMsgBuilder_.clear();
  }
  if (nextPageFlagBuilder_ == null) {
    nextPageFlag_ = null;
  } else {
    nextPageFlag_ = null;
    nextPageFlagBuilder_ = null;
  }
  return this;
}

@Override
public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
  return StationMsgListOuterClass.internal_static_my_StationMsgList_descriptor;
}

@Override
public StationMsgList getDefaultInstanceForType() {
  return StationMsgList.getDefaultInstance();
}

/**
 * isInitialized always returns true, so in practice this behaves like buildPartial.
 */
@Override
public StationMsgList build() {
  StationMsgList result = buildPartial();
  if (!result.isInitialized()) {
    throw newUninitializedMessageException(result);
  }
  return result;
}

@Override
public StationMsgList buildPartial() {
  // The builder's list is handed to the message without copying. It is wrapped read-only first,
  // and the ownership bit is cleared so that the builder's next edit copies the list through
  // ensureStationMsgIsMutable instead of changing the list the message now holds.
  StationMsgList result = new StationMsgList(this);
  int from_bitField0_ = bitField0_;
  if (stationMsgBuilder_ == null) {
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      stationMsg_ = java.util.Collections.unmodifiableList(stationMsg_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.stationMsg_ = stationMsg_;
  } else {
    // In field-builder mode the message receives the list that the field builder produces.
    result.stationMsg_ = stationMsgBuilder_.build();
  }
  if (nextPageFlagBuilder_ == null) {
    result.nextPageFlag_ = nextPageFlag_;
  } else {
    result.nextPageFlag_ = nextPageFlagBuilder_.build();
  }
  result.bitField0_ = 0;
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
  // A StationMsgList takes the typed fast path below. Any other message type goes through the
  // superclass's descriptor-based merge.
  if (other instanceof StationMsgList) {
    return mergeFrom((StationMsgList)other);
  } else {
    super.mergeFrom(other);
    return this;
  }
}

public Builder mergeFrom(StationMsgList other) {
  // Merging the default instance changes nothing and returns at once, without calling onChanged.
  if (other == StationMsgList.getDefaultInstance()) return this;
  if (stationMsgBuilder_ == null) {
    // An empty builder list simply adopts the other message's read-only list by reference and
    // clears the ownership bit, so a later edit copies it first. Otherwise the other entries are
    // appended after the existing ones.
    if (!other.stationMsg_.isEmpty()) {
      if (stationMsg_.isEmpty()) {
        stationMsg_ = other.stationMsg_;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        ensureStationMsgIsMutable();
        stationMsg_.addAll(other.stationMsg_);
      }
      onChanged();
    }
  } else {
    if (!other.stationMsg_.isEmpty()) {
      // An empty field builder is disposed of, and the other list is adopted in the same way. The
      // field builder is recreated right away only when alwaysUseFieldBuilders is set; otherwise
      // it returns on demand.
      if (stationMsgBuilder_.isEmpty()) {
        stationMsgBuilder_.dispose();
        stationMsgBuilder_ = null;
        stationMsg_ = other.stationMsg_;
        bitField0_ = (bitField0_ & ~0x00000001);
        stationMsgBuilder_ = 
          com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
             getStationMsgFieldBuilder() : null;
      } else {
        stationMsgBuilder_.addAllMessages(other.stationMsg_);
      }
    }
  }
  // The flag is merged rather than replaced, following the mergeNextPageFlag rules.
  if (other.hasNextPageFlag()) {
    mergeNextPageFlag(other.getNextPageFlag());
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
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  StationMsgList parsedMessage = null;
  try {
    // If parsing fails, the finally block still merges the partly read message before the
    // exception propagates. The builder therefore keeps whatever fields were read before the
    // error.
    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
  } catch (com.google.protobuf.InvalidProtocolBufferException e) {
    parsedMessage = (StationMsgList) e.getUnfinishedMessage();
    // Rethrows the underlying IOException when the parse error wrapped one; otherwise rethrows the
    // parse error itself.
    throw e.unwrapIOException();
  } finally {
    if (parsedMessage != null) {
      mergeFrom(parsedMessage);
    }
  }
  return this;
}
/**
 * Bit 0x1 set means stationMsg_ is an ArrayList owned by this builder and may be changed in place.
 * Clear means it may be shared and must be copied before any change.
 */
private int bitField0_;

private java.util.List<StationMsg> stationMsg_ =
  java.util.Collections.emptyList();
private void ensureStationMsgIsMutable() {
  if (!((bitField0_ & 0x00000001) == 0x00000001)) {
    // Copy-on-first-write: the shared list is copied once, and later edits go straight to the
    // copy.
    stationMsg_ = new java.util.ArrayList<StationMsg>(stationMsg_);
    bitField0_ |= 0x00000001;
   }
}

/**
 * While non-null, this object holds the entries and stationMsg_ is null. Every list accessor
 * branches on which of the two is live.
 */
private com.google.protobuf.RepeatedFieldBuilderV3<
    StationMsg, StationMsg.Builder, StationMsgOrBuilder> stationMsgBuilder_;

/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public java.util.List<StationMsg> getStationMsgList() {
  if (stationMsgBuilder_ == null) {
    // Hands out a read-only view, so callers cannot bypass the ownership bit by editing the list
    // directly.
    return java.util.Collections.unmodifiableList(stationMsg_);
  } else {
    return stationMsgBuilder_.getMessageList();
  }
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public int getStationMsgCount() {
  if (stationMsgBuilder_ == null) {
    return stationMsg_.size();
  } else {
    return stationMsgBuilder_.getCount();
  }
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public StationMsg getStationMsg(int index) {
  if (stationMsgBuilder_ == null) {
    return stationMsg_.get(index);
  } else {
    return stationMsgBuilder_.getMessage(index);
  }
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public Builder setStationMsg(
    int index, StationMsg value) {
  if (stationMsgBuilder_ == null) {
    // The explicit null check covers the plain-list branch. In the other branch the value goes
    // straight to setMessage.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStationMsgIsMutable();
    stationMsg_.set(index, value);
    onChanged();
  } else {
    stationMsgBuilder_.setMessage(index, value);
  }
  return this;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public Builder setStationMsg(
    int index, StationMsg.Builder builderForValue) {
  if (stationMsgBuilder_ == null) {
    ensureStationMsgIsMutable();
    // builderForValue is built at the moment of the call, so later edits to that builder do not
    // change the stored entry.
    stationMsg_.set(index, builderForValue.build());
    onChanged();
  } else {
    stationMsgBuilder_.setMessage(index, builderForValue.build());
  }
  return this;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public Builder addStationMsg(StationMsg value) {
  if (stationMsgBuilder_ == null) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStationMsgIsMutable();
    stationMsg_.add(value);
    onChanged();
  } else {
    stationMsgBuilder_.addMessage(value);
  }
  return this;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public Builder addStationMsg(
    int index, StationMsg value) {
  if (stationMsgBuilder_ == null) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStationMsgIsMutable();
    stationMsg_.add(index, value);
    onChanged();
  } else {
    stationMsgBuilder_.addMessage(index, value);
  }
  return this;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public Builder addStationMsg(
    StationMsg.Builder builderForValue) {
  if (stationMsgBuilder_ == null) {
    ensureStationMsgIsMutable();
    stationMsg_.add(builderForValue.build());
    onChanged();
  } else {
    stationMsgBuilder_.addMessage(builderForValue.build());
  }
  return this;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public Builder addStationMsg(
    int index, StationMsg.Builder builderForValue) {
  if (stationMsgBuilder_ == null) {
    ensureStationMsgIsMutable();
    stationMsg_.add(index, builderForValue.build());
    onChanged();
  } else {
    stationMsgBuilder_.addMessage(index, builderForValue.build());
  }
  return this;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public Builder addAllStationMsg(
    Iterable<? extends StationMsg> values) {
  if (stationMsgBuilder_ == null) {
    ensureStationMsgIsMutable();
    // The values are appended in iteration order after any existing entries.
    com.google.protobuf.AbstractMessageLite.Builder.addAll(
        values, stationMsg_);
    onChanged();
  } else {
    stationMsgBuilder_.addAllMessages(values);
  }
  return this;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public Builder clearStationMsg() {
  if (stationMsgBuilder_ == null) {
    // Restores the shared empty list and clears the ownership bit instead of clearing in place,
    // because the current list may be shared with a built message.
    stationMsg_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    onChanged();
  } else {
    stationMsgBuilder_.clear();
  }
  return this;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public Builder removeStationMsg(int index) {
  if (stationMsgBuilder_ == null) {
    ensureStationMsgIsMutable();
    stationMsg_.remove(index);
    onChanged();
  } else {
    stationMsgBuilder_.remove(index);
  }
  return this;
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public StationMsg.Builder getStationMsgBuilder(
    int index) {
  // Asking for an element builder switches the list into field-builder mode for the rest of this
  // builder's life.
  return getStationMsgFieldBuilder().getBuilder(index);
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public StationMsgOrBuilder getStationMsgOrBuilder(
    int index) {
  if (stationMsgBuilder_ == null) {
    return stationMsg_.get(index);  } else {
    return stationMsgBuilder_.getMessageOrBuilder(index);
  }
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public java.util.List<? extends StationMsgOrBuilder>
     getStationMsgOrBuilderList() {
  if (stationMsgBuilder_ != null) {
    return stationMsgBuilder_.getMessageOrBuilderList();
  } else {
    return java.util.Collections.unmodifiableList(stationMsg_);
  }
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public StationMsg.Builder addStationMsgBuilder() {
  // Appends a default StationMsg and returns its builder. Edits made through that builder show up
  // in this list and in later builds.
  return getStationMsgFieldBuilder().addBuilder(
      StationMsg.getDefaultInstance());
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public StationMsg.Builder addStationMsgBuilder(
    int index) {
  return getStationMsgFieldBuilder().addBuilder(
      index, StationMsg.getDefaultInstance());
}
/**
 * <code>repeated .my.StationMsg station_msg = 1;</code>
 */
public java.util.List<StationMsg.Builder>
     getStationMsgBuilderList() {
  return getStationMsgFieldBuilder().getBuilderList();
}
private com.google.protobuf.RepeatedFieldBuilderV3<
    StationMsg, StationMsg.Builder, StationMsgOrBuilder>
    getStationMsgFieldBuilder() {
  // The current list and the ownership bit are passed in, so the field builder knows whether it
  // may change the list or must copy it first. stationMsg_ is then nulled so that only one holder
  // of the entries exists.
  if (stationMsgBuilder_ == null) {
    stationMsgBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
        StationMsg, StationMsg.Builder, StationMsgOrBuilder>(
            stationMsg_,
            ((bitField0_ & 0x00000001) == 0x00000001),
            getParentForChildren(),
            isClean());
    stationMsg_ = null;
  }
  return stationMsgBuilder_;
}

/**
 * Uses the same two-mode pattern as the list: either a plain value, where null means absent, or a
 * field builder, but never both at once.
 */
private StringValue nextPageFlag_ = null;
private com.google.protobuf.SingleFieldBuilderV3<
    StringValue, StringValue.Builder, StringValueOrBuilder> nextPageFlagBuilder_;
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public boolean hasNextPageFlag() {
  // Reports presence whenever a field builder exists, even if that builder still holds only the
  // default value.
  return nextPageFlagBuilder_ != null || nextPageFlag_ != null;
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public StringValue getNextPageFlag() {
  if (nextPageFlagBuilder_ == null) {
    // Never returns null; an absent flag reads as the StringValue default instance.
    return nextPageFlag_ == null ? StringValue.getDefaultInstance() : nextPageFlag_;
  } else {
    return nextPageFlagBuilder_.getMessage();
  }
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public Builder setNextPageFlag(StringValue value) {
  if (nextPageFlagBuilder_ == null) {
    // Null is rejected in plain mode. Use clearNextPageFlag to remove the flag.
    if (value == null) {
      throw new NullPointerException();
    }
    nextPageFlag_ = value;
    onChanged();
  } else {
    nextPageFlagBuilder_.setMessage(value);
  }

  return this;
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public Builder setNextPageFlag(
    StringValue.Builder builderForValue) {
  if (nextPageFlagBuilder_ == null) {
    nextPageFlag_ = builderForValue.build();
    onChanged();
  } else {
    nextPageFlagBuilder_.setMessage(builderForValue.build());
  }

  return this;
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public Builder mergeNextPageFlag(StringValue value) {
  if (nextPageFlagBuilder_ == null) {
    // An existing value is merged with the new one, and an absent value simply adopts it. Existing
    // "a" merged with "b" gives "b", while merging with "" keeps "a", because an empty string is
    // not copied when merging.
    if (nextPageFlag_ != null) {
      nextPageFlag_ =
        StringValue.newBuilder(nextPageFlag_).mergeFrom(value).buildPartial();
    } else {
      nextPageFlag_ = value;
    }
    onChanged();
  } else {
    nextPageFlagBuilder_.mergeFrom(value);
  }

  return this;
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public Builder clearNextPageFlag() {
  if (nextPageFlagBuilder_ == null) {
    nextPageFlag_ = null;
    onChanged();
  } else {
    // In field-builder mode both the value and the builder are dropped, which returns the field to
    // plain mode with no value.
    nextPageFlag_ = null;
    nextPageFlagBuilder_ = null;
  }

  return this;
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public StringValue.Builder getNextPageFlagBuilder() {
  
  // Creating the field builder seeds it with the current value and makes hasNextPageFlag true from
  // then on, even if the caller never edits it.
  onChanged();
  return getNextPageFlagFieldBuilder().getBuilder();
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
public StringValueOrBuilder getNextPageFlagOrBuilder() {
  if (nextPageFlagBuilder_ != null) {
    return nextPageFlagBuilder_.getMessageOrBuilder();
  } else {
    return nextPageFlag_ == null ?
        StringValue.getDefaultInstance() : nextPageFlag_;
  }
}
/**
 * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
 */
private com.google.protobuf.SingleFieldBuilderV3<
    StringValue, StringValue.Builder, StringValueOrBuilder>
    getNextPageFlagFieldBuilder() {
  if (nextPageFlagBuilder_ == null) {
    // Seeded from getNextPageFlag, so an absent flag starts as the StringValue default instance.
    // nextPageFlag_ is then nulled so that the builder is the only holder.
    nextPageFlagBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>(
            getNextPageFlag(),
            getParentForChildren(),
            isClean());
    nextPageFlag_ = null;
  }
  return nextPageFlagBuilder_;
}
@Override
public final Builder setUnknownFields(
    final com.google.protobuf.UnknownFieldSet unknownFields) {
  // Ignores its argument and returns this unchanged. Together with getUnknownFields returning the
  // empty set, this means unknown data is never retained on either side.
  return this;
}

@Override
public final Builder mergeUnknownFields(
    final com.google.protobuf.UnknownFieldSet unknownFields) {
  // Likewise ignores its argument and returns this, so merged unknown fields are discarded.
  return this;
}


// @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.my.StationMsgList)
}

// @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.my.StationMsgList)
private static final StationMsgList DEFAULT_INSTANCE;
static {
  // Created once during class initialisation through the no-argument constructor. It is empty, and
  // every newBuilder call starts from it.
  DEFAULT_INSTANCE = new StationMsgList();
}

public static StationMsgList getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static final com.google.protobuf.Parser<StationMsgList>
    PARSER = new com.google.protobuf.AbstractParser<StationMsgList>() {
  @Override
  public StationMsgList parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parse builds a new message through the stream constructor. Initialization checks, if
    // any, are left to the AbstractParser entry points that call this.
    return new StationMsgList(input, extensionRegistry);
  }
};

public static com.google.protobuf.Parser<StationMsgList> parser() {
  return PARSER;
}

@Override
public com.google.protobuf.Parser<StationMsgList> getParserForType() {
  return PARSER;
}

@Override
public StationMsgList getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
