/*
 * Holds a protobuf message with two fields: a repeated list of FollowInfo messages (field 1) and
 * an optional StringValue wrapper named next page flag (field 2). Bytes come in through PARSER,
 * which runs the private stream constructor to read tags into the two fields. Values are built up
 * through the nested Builder, whose buildPartial hands its list and wrapper to a new message. Once
 * built, a message is written back field by field, and its serialized size and hash code are
 * cached in inherited memo fields. Neither the parser nor the builder keeps unknown fields.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.my.FollowInfoList}
 */
public final class FollowInfoList extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.my.FollowInfoList)
    FollowInfoListOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * The builder sets this to 0 when building, and no accessor in this class reads it.
   */
  private int bitField0_;
  // Use FollowInfoList.newBuilder() to construct.
  private FollowInfoList(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts with the shared immutable empty list and a null wrapper. DEFAULT_INSTANCE is made this
   * way, and the stream constructor calls it first, so an empty input yields an empty, unset
   * message.
   */
  private FollowInfoList() {
    followInfo_ = java.util.Collections.emptyList();
  }

  // Unknown fields are skipped while parsing and never kept.
  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until tag 0, which marks end of input. Each tag is field number shifted left by 3,
   * ORed with the wire type, so length-delimited field 1 is 1<<3|2 = 10 and field 2 is 2<<3|2 =
   * 18.
   */
  private FollowInfoList(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // Bit 0x1 records whether followInfo_ has already been swapped for a fresh ArrayList, so the
    // shared empty list from the default constructor is never written to.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // The first occurrence of field 1 replaces the empty list. Later occurrences append,
            // so list order matches wire order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              followInfo_ = new java.util.ArrayList<com.braviro.mobile.score.protobuf.my.FollowInfo>();
              mutable_bitField0_ |= 0x00000001;
            }
            followInfo_.add(
                input.readMessage(com.braviro.mobile.score.protobuf.my.FollowInfo.parser(), extensionRegistry));
            break;
          }
          case 18: {
            // If field 2 appears more than once, each new value is merged into the earlier one
            // instead of replacing it.
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (nextPageFlag_ != null) {
              subBuilder = nextPageFlag_.toBuilder();
            }
            nextPageFlag_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(nextPageFlag_);
              nextPageFlag_ = subBuilder.buildPartial();
            }
            break;
          }
          default: {
            // skipField returns false on an end-group tag, which ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can recover what was read before the error,
      // as Builder.mergeFrom does.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message exposes a read-only list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        followInfo_ = java.util.Collections.unmodifiableList(followInfo_);
      }
      makeExtensionsImmutable();
    }
  }

  /**
   * The descriptor lives in the outer class. hashCode mixes it in, so the hash depends on the
   * message type as well as on the field values.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.braviro.mobile.score.protobuf.my.FollowInfoListOuterClass.internal_static_my_FollowInfoList_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder on first use.
    return com.braviro.mobile.score.protobuf.my.FollowInfoListOuterClass.internal_static_my_FollowInfoList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.braviro.mobile.score.protobuf.my.FollowInfoList.class, com.braviro.mobile.score.protobuf.my.FollowInfoList.Builder.class);
  }

  /**
   * Used as a salt in hashCode for the list field.
   */
  public static final int FOLLOW_INFO_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private java.util.List<com.braviro.mobile.score.protobuf.my.FollowInfo> followInfo_;
  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  @Override
  public java.util.List<com.braviro.mobile.score.protobuf.my.FollowInfo> getFollowInfoList() {
    // Hands back the stored list itself, not a copy.
    return followInfo_;
  }
  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  @Override
  public java.util.List<? extends com.braviro.mobile.score.protobuf.my.FollowInfoOrBuilder>
      getFollowInfoOrBuilderList() {
    return followInfo_;
  }
  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  @Override
  public int getFollowInfoCount() {
    return followInfo_.size();
  }
  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  @Override
  public com.braviro.mobile.score.protobuf.my.FollowInfo getFollowInfo(int index) {
    return followInfo_.get(index);
  }
  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  @Override
  public com.braviro.mobile.score.protobuf.my.FollowInfoOrBuilder getFollowInfoOrBuilder(
      int index) {
    return followInfo_.get(index);
  }

  /**
   * Used as a salt in hashCode for the wrapper field.
   */
  public static final int NEXT_PAGE_FLAG_FIELD_NUMBER = 2;
  private com.google.protobuf.StringValue nextPageFlag_;
  /**
   * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
   * @return Whether the nextPageFlag field is set.
   */
  @Override
  public boolean hasNextPageFlag() {
    // Presence is tracked only by whether the reference is null. An explicitly set empty
    // StringValue still counts as set.
    return nextPageFlag_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
   * @return The nextPageFlag.
   */
  @Override
  public com.google.protobuf.StringValue getNextPageFlag() {
    // Never returns null. When unset, it gives the default StringValue, so check hasNextPageFlag
    // to tell "unset" from "empty".
    return nextPageFlag_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : nextPageFlag_;
  }
  /**
   * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
   */
  @Override
  public com.google.protobuf.StringValueOrBuilder getNextPageFlagOrBuilder() {
    return getNextPageFlag();
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // This message has no required fields, so the first call stores 1 and every call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes each list element as its own field-1 record, in list order, then field 2 if set. An
    // empty list writes nothing for field 1.
    for (int i = 0; i < followInfo_.size(); i++) {
      output.writeMessage(1, followInfo_.get(i));
    }
    if (nextPageFlag_ != null) {
      output.writeMessage(2, getNextPageFlag());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. Caching is possible because a built message does
    // not change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Sums the per-record cost of each field: tag, length prefix and body, as computed by
    // computeMessageSize. This mirrors writeTo exactly.
    for (int i = 0; i < followInfo_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, followInfo_.get(i));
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
    // List equality is element-wise and order-sensitive. The wrapper values are compared only when
    // both sides have one, and a set wrapper never equals an unset one.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.braviro.mobile.score.protobuf.my.FollowInfoList)) {
      // Objects of another type fall through to the inherited reflective comparison.
      return super.equals(obj);
    }
    com.braviro.mobile.score.protobuf.my.FollowInfoList other = (com.braviro.mobile.score.protobuf.my.FollowInfoList) obj;

    if (!getFollowInfoList()
        .equals(other.getFollowInfoList())) return false;
    if (hasNextPageFlag() != other.hasNextPageFlag()) return false;
    if (hasNextPageFlag()) {
      if (!getNextPageFlag()
          .equals(other.getNextPageFlag())) return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and folds in the descriptor, then each field that is present. A present field
    // adds 37 times the running hash plus its field number, then 53 times that plus its value
    // hash. An empty list and an unset wrapper add nothing, which keeps the hash in line with
    // equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getFollowInfoCount() > 0) {
      hash = (37 * hash) + FOLLOW_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getFollowInfoList().hashCode();
    }
    if (hasNextPageFlag()) {
      hash = (37 * hash) + NEXT_PAGE_FLAG_FIELD_NUMBER;
      hash = (53 * hash) + getNextPageFlag().hashCode();
    }
    // unknownFields is the inherited field. It is mixed in even though getUnknownFields here
    // reports an empty set.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands off to PARSER. Byte-based forms throw
   * InvalidProtocolBufferException, and stream-based forms surface plain IOException.
   */
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Delimited forms read a varint length prefix first, then parse exactly that many bytes as one
   * message.
   */
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.braviro.mobile.score.protobuf.my.FollowInfoList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Creates an empty Builder by way of the default instance's toBuilder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.braviro.mobile.score.protobuf.my.FollowInfoList prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other message is merged
    // into a fresh Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Takes a parent builder so that edits made through this nested builder notify the parent.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.my.FollowInfoList}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.my.FollowInfoList)
      com.braviro.mobile.score.protobuf.my.FollowInfoListOrBuilder {
    /**
     * The builder keeps field 1 in one of two forms: a plain list (followInfo_ plus bit 0x1) or a
     * RepeatedFieldBuilderV3. Field 2 is likewise either a plain value or a SingleFieldBuilderV3.
     * Every accessor branches on which form is active.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.braviro.mobile.score.protobuf.my.FollowInfoListOuterClass.internal_static_my_FollowInfoList_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.braviro.mobile.score.protobuf.my.FollowInfoListOuterClass.internal_static_my_FollowInfoList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.braviro.mobile.score.protobuf.my.FollowInfoList.class, com.braviro.mobile.score.protobuf.my.FollowInfoList.Builder.class);
    }

    // Construct using com.braviro.mobile.score.protobuf.my.FollowInfoList.newBuilder()
    private Builder() {
      // When the library's alwaysUseFieldBuilders flag is on, the list switches to its field
      // builder right away.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getFollowInfoFieldBuilder();
      }
    }
    /**
     * Empties both fields. An existing list field builder is cleared and kept, while the wrapper's
     * field builder is dropped, so the next access starts over from a plain null value.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (followInfoBuilder_ == null) {
        followInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        followInfoBuilder_.clear();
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
      return com.braviro.mobile.score.protobuf.my.FollowInfoListOuterClass.internal_static_my_FollowInfoList_descriptor;
    }

    @Override
    public com.braviro.mobile.score.protobuf.my.FollowInfoList getDefaultInstanceForType() {
      return com.braviro.mobile.score.protobuf.my.FollowInfoList.getDefaultInstance();
    }

    @Override
    public com.braviro.mobile.score.protobuf.my.FollowInfoList build() {
      // isInitialized is always true for this type, so the exception below is never reached from
      // the shown code.
      com.braviro.mobile.score.protobuf.my.FollowInfoList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.braviro.mobile.score.protobuf.my.FollowInfoList buildPartial() {
      // The message constructor takes the builder, then the repeated field and the singular field
      // are copied across in two steps.
      com.braviro.mobile.score.protobuf.my.FollowInfoList result = new com.braviro.mobile.score.protobuf.my.FollowInfoList(this);
      buildPartialRepeatedFields(result);
      buildPartial0(result);
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(com.braviro.mobile.score.protobuf.my.FollowInfoList result) {
      if (followInfoBuilder_ == null) {
        // If the builder owns a mutable ArrayList, it is wrapped read-only and bit 0x1 is cleared.
        // The message and the builder then share the list, and the next builder edit copies it
        // first. For example: add a and b, build, then add c. The message keeps [a, b] while the
        // builder holds [a, b, c].
        if (((bitField0_ & 0x00000001) != 0)) {
          followInfo_ = java.util.Collections.unmodifiableList(followInfo_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.followInfo_ = followInfo_;
      } else {
        result.followInfo_ = followInfoBuilder_.build();
      }
    }

    private void buildPartial0(com.braviro.mobile.score.protobuf.my.FollowInfoList result) {
      // A null plain value stays null here, so the built message reports the wrapper as unset.
      result.nextPageFlag_ = nextPageFlagBuilder_ == null
          ? nextPageFlag_
          : nextPageFlagBuilder_.build();
      result.bitField0_ = 0;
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
    /**
     * Messages of this exact type take the typed merge. Anything else goes through the inherited
     * reflective merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.braviro.mobile.score.protobuf.my.FollowInfoList) {
        return mergeFrom((com.braviro.mobile.score.protobuf.my.FollowInfoList)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.braviro.mobile.score.protobuf.my.FollowInfoList other) {
      // Merging the default instance changes nothing and does not fire onChanged.
      if (other == com.braviro.mobile.score.protobuf.my.FollowInfoList.getDefaultInstance()) return this;
      if (followInfoBuilder_ == null) {
        if (!other.followInfo_.isEmpty()) {
          // When this builder's list is empty, it adopts the other message's list by reference and
          // clears bit 0x1, so a later edit copies it first. Otherwise the other elements are
          // appended: [a] merged with [b, c] gives [a, b, c].
          if (followInfo_.isEmpty()) {
            followInfo_ = other.followInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureFollowInfoIsMutable();
            followInfo_.addAll(other.followInfo_);
          }
          onChanged();
        }
      } else {
        if (!other.followInfo_.isEmpty()) {
          // An empty field builder is discarded in favor of adopting the other list by reference.
          // It is recreated at once only if alwaysUseFieldBuilders is on.
          if (followInfoBuilder_.isEmpty()) {
            followInfoBuilder_.dispose();
            followInfoBuilder_ = null;
            followInfo_ = other.followInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
            followInfoBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getFollowInfoFieldBuilder() : null;
          } else {
            followInfoBuilder_.addAllMessages(other.followInfo_);
          }
        }
      }
      // A set wrapper in the other message is merged into this one, not assigned. Its non-empty
      // string wins, while an empty string keeps the current one.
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

    /**
     * Parses a complete message and then merges it in.
     */
    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.braviro.mobile.score.protobuf.my.FollowInfoList parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error, whatever was read before the failure is still merged by the finally
        // block before the error is rethrown. unwrapIOException rethrows the underlying
        // IOException if one caused the error.
        parsedMessage = (com.braviro.mobile.score.protobuf.my.FollowInfoList) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means followInfo_ is this builder's own ArrayList and may be modified in place.
     */
    private int bitField0_;

    /**
     * Begins as the shared immutable empty list. It must be copied before any write.
     */
    private java.util.List<com.braviro.mobile.score.protobuf.my.FollowInfo> followInfo_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first mutation copies the current list, which may be shared with a built
     * message or another message, into a private ArrayList and sets bit 0x1.
     */
    private void ensureFollowInfoIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        followInfo_ = new java.util.ArrayList<com.braviro.mobile.score.protobuf.my.FollowInfo>(followInfo_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Stays null until a nested-builder accessor or the force flag creates it. From then on it
     * owns the elements and followInfo_ is null.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        com.braviro.mobile.score.protobuf.my.FollowInfo, com.braviro.mobile.score.protobuf.my.FollowInfo.Builder, com.braviro.mobile.score.protobuf.my.FollowInfoOrBuilder> followInfoBuilder_;

    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public java.util.List<com.braviro.mobile.score.protobuf.my.FollowInfo> getFollowInfoList() {
      // The plain-list path returns a read-only view, so callers cannot bypass
      // ensureFollowInfoIsMutable.
      if (followInfoBuilder_ == null) {
        return java.util.Collections.unmodifiableList(followInfo_);
      } else {
        return followInfoBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public int getFollowInfoCount() {
      if (followInfoBuilder_ == null) {
        return followInfo_.size();
      } else {
        return followInfoBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public com.braviro.mobile.score.protobuf.my.FollowInfo getFollowInfo(int index) {
      if (followInfoBuilder_ == null) {
        return followInfo_.get(index);
      } else {
        return followInfoBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public Builder setFollowInfo(
        int index, com.braviro.mobile.score.protobuf.my.FollowInfo value) {
      if (followInfoBuilder_ == null) {
        // A null element is rejected up front so it can never reach the list.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFollowInfoIsMutable();
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        followInfo_.set(index, value);
        onChanged();
      } else {
        followInfoBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public Builder setFollowInfo(
        int index, com.braviro.mobile.score.protobuf.my.FollowInfo.Builder builderForValue) {
      // The passed builder is built immediately, so later changes to it do not affect the stored
      // element.
      if (followInfoBuilder_ == null) {
        ensureFollowInfoIsMutable();
        followInfo_.set(index, builderForValue.build());
        onChanged();
      } else {
        followInfoBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public Builder addFollowInfo(com.braviro.mobile.score.protobuf.my.FollowInfo value) {
      if (followInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFollowInfoIsMutable();
        followInfo_.add(value);
        onChanged();
      } else {
        followInfoBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public Builder addFollowInfo(
        int index, com.braviro.mobile.score.protobuf.my.FollowInfo value) {
      if (followInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFollowInfoIsMutable();
        // An index may range from 0 to size inclusive. Inserting at size appends.
        followInfo_.add(index, value);
        onChanged();
      } else {
        followInfoBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public Builder addFollowInfo(
        com.braviro.mobile.score.protobuf.my.FollowInfo.Builder builderForValue) {
      if (followInfoBuilder_ == null) {
        ensureFollowInfoIsMutable();
        followInfo_.add(builderForValue.build());
        onChanged();
      } else {
        followInfoBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public Builder addFollowInfo(
        int index, com.braviro.mobile.score.protobuf.my.FollowInfo.Builder builderForValue) {
      if (followInfoBuilder_ == null) {
        ensureFollowInfoIsMutable();
        followInfo_.add(index, builderForValue.build());
        onChanged();
      } else {
        followInfoBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public Builder addAllFollowInfo(
        Iterable<? extends com.braviro.mobile.score.protobuf.my.FollowInfo> values) {
      // Copies the elements of values into the private list through the protobuf helper.
      if (followInfoBuilder_ == null) {
        ensureFollowInfoIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, followInfo_);
        onChanged();
      } else {
        followInfoBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public Builder clearFollowInfo() {
      // Replaces the list with the shared empty list and clears bit 0x1, so the next add copies
      // again.
      if (followInfoBuilder_ == null) {
        followInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        followInfoBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public Builder removeFollowInfo(int index) {
      if (followInfoBuilder_ == null) {
        ensureFollowInfoIsMutable();
        // Elements after index shift down by one. An index outside 0..size-1 throws.
        followInfo_.remove(index);
        onChanged();
      } else {
        followInfoBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public com.braviro.mobile.score.protobuf.my.FollowInfo.Builder getFollowInfoBuilder(
        int index) {
      // Switches field 1 to its field builder for the rest of this builder's life, then returns a
      // live builder for the element at index.
      return getFollowInfoFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public com.braviro.mobile.score.protobuf.my.FollowInfoOrBuilder getFollowInfoOrBuilder(
        int index) {
      // Gives the stored message on the plain path, or the nested builder if one exists for that
      // element.
      if (followInfoBuilder_ == null) {
        return followInfo_.get(index);  } else {
        return followInfoBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public java.util.List<? extends com.braviro.mobile.score.protobuf.my.FollowInfoOrBuilder>
         getFollowInfoOrBuilderList() {
      if (followInfoBuilder_ != null) {
        return followInfoBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(followInfo_);
      }
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public com.braviro.mobile.score.protobuf.my.FollowInfo.Builder addFollowInfoBuilder() {
      // Appends a default FollowInfo and returns its builder, so edits to the returned builder
      // show up in this list.
      return getFollowInfoFieldBuilder().addBuilder(
          com.braviro.mobile.score.protobuf.my.FollowInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public com.braviro.mobile.score.protobuf.my.FollowInfo.Builder addFollowInfoBuilder(
        int index) {
      return getFollowInfoFieldBuilder().addBuilder(
          index, com.braviro.mobile.score.protobuf.my.FollowInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .my.FollowInfo follow_info = 1;</code>
     */
    public java.util.List<com.braviro.mobile.score.protobuf.my.FollowInfo.Builder>
         getFollowInfoBuilderList() {
      return getFollowInfoFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        com.braviro.mobile.score.protobuf.my.FollowInfo, com.braviro.mobile.score.protobuf.my.FollowInfo.Builder, com.braviro.mobile.score.protobuf.my.FollowInfoOrBuilder>
        getFollowInfoFieldBuilder() {
      // The field builder takes over the current list along with whether it is privately owned
      // (bit 0x1). It also takes the parent link for change notices and the current clean state.
      // followInfo_ is then nulled so that only the field builder holds the elements.
      if (followInfoBuilder_ == null) {
        followInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            com.braviro.mobile.score.protobuf.my.FollowInfo, com.braviro.mobile.score.protobuf.my.FollowInfo.Builder, com.braviro.mobile.score.protobuf.my.FollowInfoOrBuilder>(
                followInfo_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        followInfo_ = null;
      }
      return followInfoBuilder_;
    }

    private com.google.protobuf.StringValue nextPageFlag_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> nextPageFlagBuilder_;
    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     * @return Whether the nextPageFlag field is set.
     */
    public boolean hasNextPageFlag() {
      // An active field builder counts as set even if its value is still the default StringValue.
      return nextPageFlagBuilder_ != null || nextPageFlag_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     * @return The nextPageFlag.
     */
    public com.google.protobuf.StringValue getNextPageFlag() {
      if (nextPageFlagBuilder_ == null) {
        // An unset wrapper reads as the default instance, never as null.
        return nextPageFlag_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : nextPageFlag_;
      } else {
        return nextPageFlagBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     */
    public Builder setNextPageFlag(com.google.protobuf.StringValue value) {
      // Replaces any earlier value outright. Use mergeNextPageFlag to combine values instead.
      if (nextPageFlagBuilder_ == null) {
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
        com.google.protobuf.StringValue.Builder builderForValue) {
      // The passed builder is built now, so later edits to it are not seen here.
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
    public Builder mergeNextPageFlag(com.google.protobuf.StringValue value) {
      // With an existing value, merges value into a copy of it through a fresh StringValue
      // builder. Otherwise it adopts value as is. For example, current "a" merged with "b" gives
      // "b", while current "a" merged with "" stays "a".
      if (nextPageFlagBuilder_ == null) {
        if (nextPageFlag_ != null) {
          nextPageFlag_ =
            com.google.protobuf.StringValue.newBuilder(nextPageFlag_).mergeFrom(value).buildPartial();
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
      // Returns the wrapper to unset. If a field builder was active, it is dropped together with
      // the value.
      if (nextPageFlagBuilder_ == null) {
        nextPageFlag_ = null;
        onChanged();
      } else {
        nextPageFlag_ = null;
        nextPageFlagBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     */
    public com.google.protobuf.StringValue.Builder getNextPageFlagBuilder() {
      // Marks the builder as changed and makes the wrapper count as set (see hasNextPageFlag),
      // even if the returned builder is never edited.
      onChanged();
      return getNextPageFlagFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     */
    public com.google.protobuf.StringValueOrBuilder getNextPageFlagOrBuilder() {
      // Prefers the field builder's view when one exists, otherwise the plain value or the default
      // instance.
      if (nextPageFlagBuilder_ != null) {
        return nextPageFlagBuilder_.getMessageOrBuilder();
      } else {
        return nextPageFlag_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : nextPageFlag_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getNextPageFlagFieldBuilder() {
      // Seeds the new field builder with the current value, or the default if unset, then nulls
      // the plain field so that only the field builder holds the value.
      if (nextPageFlagBuilder_ == null) {
        nextPageFlagBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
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
      // Incoming unknown fields are discarded, to match the message's empty unknown-field set.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Merged unknown fields are also discarded, so nothing unknown survives from a builder into
      // a built message.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.my.FollowInfoList)
  }

  // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.my.FollowInfoList)
  private static final com.braviro.mobile.score.protobuf.my.FollowInfoList DEFAULT_INSTANCE;
  static {
    // Built once on class load with an empty list and an unset wrapper. newBuilder,
    // getDefaultInstance and the "merge default is a no-op" check all rely on this single object.
    DEFAULT_INSTANCE = new com.braviro.mobile.score.protobuf.my.FollowInfoList();
  }

  public static com.braviro.mobile.score.protobuf.my.FollowInfoList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser for this type. Each parse runs the stream constructor on a new object.
   */
  private static final com.google.protobuf.Parser<FollowInfoList>
      PARSER = new com.google.protobuf.AbstractParser<FollowInfoList>() {
    @Override
    public FollowInfoList parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Returns the message even when it is not fully initialized. Checking is left to callers,
      // and for this type it always passes.
      return new FollowInfoList(input, extensionRegistry);
    }
  };

  /**
   * Other messages pass this parser to readMessage when they embed this type.
   */
  public static com.google.protobuf.Parser<FollowInfoList> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<FollowInfoList> getParserForType() {
    return PARSER;
  }

  @Override
  public com.braviro.mobile.score.protobuf.my.FollowInfoList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
