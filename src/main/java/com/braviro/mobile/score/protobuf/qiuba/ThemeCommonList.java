/*
 * Holds an ordered list of ThemeCommon messages plus two int32 values, total page and current
 * page, and converts them to and from the protocol buffer wire format. A message is filled once,
 * by the stream-parsing constructor or by Builder.buildPartial, and is then only read by writeTo,
 * getSerializedSize, equals and hashCode. The nested Builder stores the list in one of two modes:
 * a plain copy-on-write List, or a RepeatedFieldBuilderV3 once a nested builder is requested.
 * Every list method branches on which mode is active. Fields with other numbers are skipped while
 * parsing and never kept, because getUnknownFields returns the empty default set and the Builder
 * ignores unknown fields handed to it.
 */
package com.braviro.mobile.score.protobuf.qiuba;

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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThemeCommonList extends
    GeneratedMessageV3 implements
    ThemeCommonListOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * The only shown write to this field is buildPartial setting it to 0, and the message itself
   * reads no bits from it.
   */
  private int bitField0_;
  // Use ThemeCommonList.newBuilder() to construct.
  private ThemeCommonList(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the starting state of the parsing constructor. The empty list
   * and zeros it sets are exactly the values writeTo leaves out.
   */
  private ThemeCommonList() {
    themeCommon_ = Collections.emptyList();
    totalPage_ = 0;
    currentPage_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returning the shared empty set means fields skipped during parsing are neither exposed nor
    // written back out.
    return UnknownFieldSet.getDefaultInstance();
  }
  private ThemeCommonList(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Bit 0 records whether themeCommon_ has already been replaced by a fresh ArrayList during
    // this parse. Without it, the first add would go into the shared empty list set by this().
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type. So 10 is field 1 length-delimited (1<<3|2), 16
        // is field 2 varint (2<<3|0), and 24 is field 3 varint. A tag of 0 means the input has
        // ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Each occurrence of field 1 appends one ThemeCommon, so elements keep wire order and
          // duplicate entries stay separate elements.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              themeCommon_ = new ArrayList<ThemeCommon>();
              mutable_bitField0_ |= 0x00000001;
            }
            themeCommon_.add(
                input.readMessage(ThemeCommon.parser(), extensionRegistry));
            break;
          }
          case 16: {

            // If field 2 occurs more than once, the last value read wins.
            totalPage_ = input.readInt32();
            break;
          }
          case 24: {

            // As with field 2, a repeated field 3 keeps the last value read.
            currentPage_ = input.readInt32();
            break;
          }
          default: {
            // skipField consumes and discards an unrecognised field and returns true. It returns
            // false on an end-group tag, which stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom(CodedInputStream, ...) recover
      // the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partial message exposes an unmodifiable list.
      // The bit check avoids wrapping the shared empty list when no element was read.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        themeCommon_ = Collections.unmodifiableList(themeCommon_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return com.braviro.mobile.score.protobuf.qiuba.ThemeCommonListOuterClass.internal_static_qiuba_ThemeCommonList_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.braviro.mobile.score.protobuf.qiuba.ThemeCommonListOuterClass.internal_static_qiuba_ThemeCommonList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ThemeCommonList.class, Builder.class);
  }

  /**
   * Field numbers 1, 2 and 3 are the numbers encoded in the tags 10, 16 and 24 handled by the
   * parser.
   */
  public static final int THEMECOMMON_FIELD_NUMBER = 1;
  private List<ThemeCommon> themeCommon_;
  /**
   * <pre>
   *专题列表
   * </pre>
   */
  @Override
  public List<ThemeCommon> getThemeCommonList() {
    // Returns the stored list itself, not a copy, so callers see exactly what parsing or
    // buildPartial placed there.
    return themeCommon_;
  }
  /**
   * <pre>
   *专题列表
   * </pre>
   */
  @Override
  public List<? extends ThemeCommonOrBuilder>
      getThemeCommonOrBuilderList() {
    return themeCommon_;
  }
  /**
   * <pre>
   *专题列表
   * </pre>
   */
  @Override
  public int getThemeCommonCount() {
    return themeCommon_.size();
  }
  /**
   * <pre>
   *专题列表
   * </pre>
   */
  @Override
  public ThemeCommon getThemeCommon(int index) {
    // Throws IndexOutOfBoundsException unless 0 <= index < getThemeCommonCount().
    return themeCommon_.get(index);
  }
  /**
   * <pre>
   *专题列表
   * </pre>
   */
  @Override
  public ThemeCommonOrBuilder getThemeCommonOrBuilder(
      int index) {
    return themeCommon_.get(index);
  }

  public static final int TOTALPAGE_FIELD_NUMBER = 2;
  private int totalPage_;
  /**
   * <pre>
   *总页数
   * </pre>
   */
  @Override
  public int getTotalPage() {
    return totalPage_;
  }

  public static final int CURRENTPAGE_FIELD_NUMBER = 3;
  private int currentPage_;
  /**
   * <pre>
   *当前页
   * </pre>
   */
  @Override
  public int getCurrentPage() {
    return currentPage_;
  }

  /**
   * Cache states: -1 means not yet checked, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is checked, so the first call always stores 1 and every call returns true. As
    // a result, build never throws for this type.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each element goes out as its own length-delimited field 1 entry, in list order. The ints
    // follow in field-number order.
    for (int i = 0; i < themeCommon_.size(); i++) {
      output.writeMessage(1, themeCommon_.get(i));
    }
    // A zero is omitted, so zero and "never set" produce the same bytes. For example, an empty
    // list with totalPage 5 and currentPage 0 serializes to just 0x10 0x05.
    if (totalPage_ != 0) {
      output.writeInt32(2, totalPage_);
    }
    if (currentPage_ != 0) {
      output.writeInt32(3, currentPage_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first computation. Caching holds because the fields do not
    // change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < themeCommon_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, themeCommon_.get(i));
    }
    // These conditions must match writeTo exactly, or the computed size would disagree with the
    // bytes written. For example, totalPage 5 adds 1 tag byte and 1 varint byte, 2 in all. A
    // negative value such as -1 is written as a 10-byte varint, giving 11.
    if (totalPage_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, totalPage_);
    }
    if (currentPage_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, currentPage_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types are handed to the superclass comparison.
    if (!(obj instanceof ThemeCommonList)) {
      return super.equals(obj);
    }
    ThemeCommonList other = (ThemeCommonList) obj;

    // Lists are compared element by element in order, then both ints are compared. Unknown fields
    // play no part here.
    if (!getThemeCommonList()
        .equals(other.getThemeCommonList())) return false;
    if (getTotalPage()
        != other.getTotalPage()) return false;
    if (getCurrentPage()
        != other.getCurrentPage()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that happens to be 0 is therefore recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // The list is mixed in only when non-empty, while both ints are always mixed in. Each value is
    // preceded by its field number, so the same value in different fields changes the hash
    // differently.
    if (getThemeCommonCount() > 0) {
      hash = (37 * hash) + THEMECOMMON_FIELD_NUMBER;
      hash = (53 * hash) + getThemeCommonList().hashCode();
    }
    hash = (37 * hash) + TOTALPAGE_FIELD_NUMBER;
    hash = (53 * hash) + getTotalPage();
    hash = (37 * hash) + CURRENTPAGE_FIELD_NUMBER;
    hash = (53 * hash) + getCurrentPage();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ThemeCommonList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The byte-array and ByteString overloads report bad input as InvalidProtocolBufferException.
    // The stream overloads below go through parseWithIOException, which lets an underlying
    // IOException from the stream propagate.
    return PARSER.parseFrom(data);
  }
  public static ThemeCommonList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ThemeCommonList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ThemeCommonList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ThemeCommonList parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ThemeCommonList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ThemeCommonList parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ThemeCommonList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ThemeCommonList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ThemeCommonList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ThemeCommonList prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Converting the default instance skips the merge, since merging it would change nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports its changes to that enclosing builder through
    // onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeCommonList}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ThemeCommonListOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.braviro.mobile.score.protobuf.qiuba.ThemeCommonListOuterClass.internal_static_qiuba_ThemeCommonList_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.braviro.mobile.score.protobuf.qiuba.ThemeCommonListOuterClass.internal_static_qiuba_ThemeCommonList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ThemeCommonList.class, Builder.class);
    }

    // Construct using com.braviro.mobile.score.protobuf.qiuba.ThemeCommonList.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When this library-wide flag is set, the list starts out in nested-builder mode.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getThemeCommonFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // The list is reset in whichever mode is active. Clearing bit 0 makes the next edit copy
      // first, instead of writing into the shared empty list.
      if (themeCommonBuilder_ == null) {
        themeCommon_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        themeCommonBuilder_.clear();
      }
      totalPage_ = 0;

      currentPage_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.braviro.mobile.score.protobuf.qiuba.ThemeCommonListOuterClass.internal_static_qiuba_ThemeCommonList_descriptor;
    }

    @Override
    public ThemeCommonList getDefaultInstanceForType() {
      return ThemeCommonList.getDefaultInstance();
    }

    @Override
    public ThemeCommonList build() {
      // isInitialized always returns true for this type, so this throw is never reached for it.
      ThemeCommonList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ThemeCommonList buildPartial() {
      ThemeCommonList result = new ThemeCommonList(this);
      int from_bitField0_ = bitField0_;
      // In list mode the list is frozen and bit 0 cleared. The new message and this builder then
      // share one unmodifiable list, and any later builder edit copies it first through
      // ensureThemeCommonIsMutable.
      if (themeCommonBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          themeCommon_ = Collections.unmodifiableList(themeCommon_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.themeCommon_ = themeCommon_;
      } else {
        result.themeCommon_ = themeCommonBuilder_.build();
      }
      result.totalPage_ = totalPage_;
      result.currentPage_ = currentPage_;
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
      // A message of the same type takes the field-by-field merge below. Other types go through
      // the superclass's descriptor-based merge.
      if (other instanceof ThemeCommonList) {
        return mergeFrom((ThemeCommonList)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ThemeCommonList other) {
      // Merging the default instance returns immediately, since it holds only empty and zero
      // values.
      if (other == ThemeCommonList.getDefaultInstance()) return this;
      if (themeCommonBuilder_ == null) {
        if (!other.themeCommon_.isEmpty()) {
          // If this builder's list is empty, it adopts other's list without copying and clears bit
          // 0, so a later edit copies it first. Otherwise other's elements are appended; for
          // example, [a] merged with [b, c] gives [a, b, c].
          if (themeCommon_.isEmpty()) {
            themeCommon_ = other.themeCommon_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureThemeCommonIsMutable();
            themeCommon_.addAll(other.themeCommon_);
          }
          onChanged();
        }
      } else {
        if (!other.themeCommon_.isEmpty()) {
          // In nested-builder mode with no elements, the field builder is disposed and other's
          // list is adopted directly. The field builder is recreated only when the library flag
          // requires it.
          if (themeCommonBuilder_.isEmpty()) {
            themeCommonBuilder_.dispose();
            themeCommonBuilder_ = null;
            themeCommon_ = other.themeCommon_;
            bitField0_ = (bitField0_ & ~0x00000001);
            themeCommonBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getThemeCommonFieldBuilder() : null;
          } else {
            themeCommonBuilder_.addAllMessages(other.themeCommon_);
          }
        }
      }
      // Only non-zero values are copied, so merging a message whose currentPage is 0 keeps this
      // builder's current value.
      if (other.getTotalPage() != 0) {
        setTotalPage(other.getTotalPage());
      }
      if (other.getCurrentPage() != 0) {
        setCurrentPage(other.getCurrentPage());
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
      ThemeCommonList parsedMessage = null;
      try {
        // When parsing fails, the partial message from the exception is still merged in the
        // finally block before the error propagates. unwrapIOException rethrows the original
        // IOException if one caused the failure.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ThemeCommonList) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private List<ThemeCommon> themeCommon_ =
      Collections.emptyList();
    /**
     * Bit 0 set means themeCommon_ is an ArrayList owned only by this builder. Otherwise it may be
     * the shared empty list or a list shared with a built message or a merged one, so it is copied
     * before any change.
     */
    private void ensureThemeCommonIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        themeCommon_ = new ArrayList<ThemeCommon>(themeCommon_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null while the builder is in plain list mode. Once it is created, themeCommon_ is set to
     * null and all list access goes through this field builder.
     */
    private RepeatedFieldBuilderV3<
        ThemeCommon, ThemeCommon.Builder, ThemeCommonOrBuilder> themeCommonBuilder_;

    /**
     * <pre>
     *专题列表
     * </pre>
     */
    @Override
    public List<ThemeCommon> getThemeCommonList() {
      if (themeCommonBuilder_ == null) {
        // The wrapper stops callers from changing the builder's list directly, but it still
        // reflects later edits made through the builder.
        return Collections.unmodifiableList(themeCommon_);
      } else {
        return themeCommonBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    @Override
    public int getThemeCommonCount() {
      if (themeCommonBuilder_ == null) {
        return themeCommon_.size();
      } else {
        return themeCommonBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    @Override
    public ThemeCommon getThemeCommon(int index) {
      if (themeCommonBuilder_ == null) {
        return themeCommon_.get(index);
      } else {
        return themeCommonBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public Builder setThemeCommon(
        int index, ThemeCommon value) {
      if (themeCommonBuilder_ == null) {
        // In list mode a null element is rejected before any copy or change happens.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureThemeCommonIsMutable();
        themeCommon_.set(index, value);
        onChanged();
      } else {
        themeCommonBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public Builder setThemeCommon(
        int index, ThemeCommon.Builder builderForValue) {
      if (themeCommonBuilder_ == null) {
        ensureThemeCommonIsMutable();
        // The passed builder is built at call time, so later changes to it do not reach this list.
        themeCommon_.set(index, builderForValue.build());
        onChanged();
      } else {
        themeCommonBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public Builder addThemeCommon(ThemeCommon value) {
      if (themeCommonBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureThemeCommonIsMutable();
        themeCommon_.add(value);
        onChanged();
      } else {
        themeCommonBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public Builder addThemeCommon(
        int index, ThemeCommon value) {
      if (themeCommonBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureThemeCommonIsMutable();
        themeCommon_.add(index, value);
        onChanged();
      } else {
        themeCommonBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public Builder addThemeCommon(
        ThemeCommon.Builder builderForValue) {
      if (themeCommonBuilder_ == null) {
        ensureThemeCommonIsMutable();
        themeCommon_.add(builderForValue.build());
        onChanged();
      } else {
        themeCommonBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public Builder addThemeCommon(
        int index, ThemeCommon.Builder builderForValue) {
      if (themeCommonBuilder_ == null) {
        ensureThemeCommonIsMutable();
        themeCommon_.add(index, builderForValue.build());
        onChanged();
      } else {
        themeCommonBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public Builder addAllThemeCommon(
        Iterable<? extends ThemeCommon> values) {
      if (themeCommonBuilder_ == null) {
        ensureThemeCommonIsMutable();
        // The values are appended in iteration order after the elements already present.
        AbstractMessageLite.Builder.addAll(
            values, themeCommon_);
        onChanged();
      } else {
        themeCommonBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public Builder clearThemeCommon() {
      if (themeCommonBuilder_ == null) {
        // Swaps in the shared empty list instead of clearing in place, because the current list
        // may be shared with a built message.
        themeCommon_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        themeCommonBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public Builder removeThemeCommon(int index) {
      if (themeCommonBuilder_ == null) {
        ensureThemeCommonIsMutable();
        // Removing an element shifts the later elements down by one index.
        themeCommon_.remove(index);
        onChanged();
      } else {
        themeCommonBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public ThemeCommon.Builder getThemeCommonBuilder(
        int index) {
      // Calling this switches the Builder into nested-builder mode for the rest of its life.
      return getThemeCommonFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    @Override
    public ThemeCommonOrBuilder getThemeCommonOrBuilder(
        int index) {
      if (themeCommonBuilder_ == null) {
        return themeCommon_.get(index);  } else {
        return themeCommonBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    @Override
    public List<? extends ThemeCommonOrBuilder>
         getThemeCommonOrBuilderList() {
      if (themeCommonBuilder_ != null) {
        return themeCommonBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(themeCommon_);
      }
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public ThemeCommon.Builder addThemeCommonBuilder() {
      // Appends a builder that starts from ThemeCommon's default instance and returns it. Edits
      // made to it appear in the list when the message is built.
      return getThemeCommonFieldBuilder().addBuilder(
          ThemeCommon.getDefaultInstance());
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public ThemeCommon.Builder addThemeCommonBuilder(
        int index) {
      return getThemeCommonFieldBuilder().addBuilder(
          index, ThemeCommon.getDefaultInstance());
    }
    /**
     * <pre>
     *专题列表
     * </pre>
     */
    public List<ThemeCommon.Builder>
         getThemeCommonBuilderList() {
      return getThemeCommonFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ThemeCommon, ThemeCommon.Builder, ThemeCommonOrBuilder>
        getThemeCommonFieldBuilder() {
      if (themeCommonBuilder_ == null) {
        // The current list is handed over together with whether this builder owns it (bit 0), so
        // the field builder knows whether it must copy before changing it.
        themeCommonBuilder_ = new RepeatedFieldBuilderV3<
            ThemeCommon, ThemeCommon.Builder, ThemeCommonOrBuilder>(
                themeCommon_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        // Setting themeCommon_ to null makes sure no method keeps using the old list once the
        // field builder holds the elements.
        themeCommon_ = null;
      }
      return themeCommonBuilder_;
    }

    private int totalPage_ ;
    /**
     * <pre>
     *总页数
     * </pre>
     */
    @Override
    public int getTotalPage() {
      return totalPage_;
    }
    /**
     * <pre>
     *总页数
     * </pre>
     */
    public Builder setTotalPage(int value) {
      
      // Any int is accepted, including negatives. Setting 0 makes the field absent when
      // serialized.
      totalPage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *总页数
     * </pre>
     */
    public Builder clearTotalPage() {
      
      totalPage_ = 0;
      onChanged();
      return this;
    }

    private int currentPage_ ;
    /**
     * <pre>
     *当前页
     * </pre>
     */
    @Override
    public int getCurrentPage() {
      return currentPage_;
    }
    /**
     * <pre>
     *当前页
     * </pre>
     */
    public Builder setCurrentPage(int value) {
      
      // As with total page, setting 0 leaves the field out of the serialized bytes.
      currentPage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *当前页
     * </pre>
     */
    public Builder clearCurrentPage() {
      
      currentPage_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given set is ignored, which matches getUnknownFields always returning the empty set.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields offered for merging are dropped as well.
      return this;
    }

  }

  /**
   * newBuilder, toBuilder and mergeFrom compare against this single instance by identity.
   */
  private static final ThemeCommonList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ThemeCommonList();
  }

  public static ThemeCommonList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ThemeCommonList>
      PARSER = new AbstractParser<ThemeCommonList>() {
    @Override
    public ThemeCommonList parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream constructor, so no state is shared
      // between calls.
      return new ThemeCommonList(input, extensionRegistry);
    }
  };

  public static Parser<ThemeCommonList> parser() {
    return PARSER;
  }

  @Override
  public Parser<ThemeCommonList> getParserForType() {
    return PARSER;
  }

  @Override
  public ThemeCommonList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
