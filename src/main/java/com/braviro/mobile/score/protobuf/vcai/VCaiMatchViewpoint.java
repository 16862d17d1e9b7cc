/*
 * Holds one page of viewpoint records as an immutable protocol-buffers message: a repeated list of
 * nested Viewpoint entries plus totalPage and currentPage counters, with a mutable Builder for
 * each of the two message types. Bytes come in through the static parseFrom methods, which go
 * through PARSER into the private stream constructors that fill fields tag by tag. writeTo and
 * getSerializedSize walk the same fields in field-number order to produce bytes again. A Builder
 * comes from newBuilder or toBuilder, is filled by setters or mergeFrom, and is turned into a
 * message by build, which hands the builder's values to a fresh instance. Fields equal to their
 * defaults (zero, false, empty string, empty list) are neither written nor merged, so an explicit
 * default cannot be told apart from an absent field.
 */
package com.braviro.mobile.score.protobuf.vcai;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Top-level page message. Its fields are private and are only assigned in the constructors and in
 * Builder.buildPartial, so an instance does not change after it is made. The memoized size, hash
 * and initialization flag depend on that.
 */
public final class VCaiMatchViewpoint extends GeneratedMessageV3
  implements VCaiMatchViewpointOrBuilder
{
  private int bitField0_;
  /**
   * Field numbers as they appear on the wire. Each tag is (field number << 3) | wire type. Field 1
   * carries length-delimited messages and reads as tag 10. Fields 2 and 3 are varints and read as
   * tags 16 and 24 in the stream constructor.
   */
  public static final int VIEWPOINTS_FIELD_NUMBER = 1;
  /**
   * Starts as an empty list. The stream constructor replaces it with an ArrayList and wraps that
   * unmodifiable at the end, while buildPartial hands over the builder's list. The getters return
   * it without copying.
   */
  private List<Viewpoint> viewpoints_;
  public static final int TOTALPAGE_FIELD_NUMBER = 2;
  private int totalPage_;
  public static final int CURRENTPAGE_FIELD_NUMBER = 3;
  private int currentPage_;
  /**
   * -1 means not yet computed, 1 means true and 0 means false. isInitialized has no check that
   * could store 0.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty message made with the no-arg constructor. toBuilder compares against it by
   * identity to skip a merge, and Builder.mergeFrom returns early when given it.
   */
  private static final VCaiMatchViewpoint DEFAULT_INSTANCE = new VCaiMatchViewpoint();

  /**
   * Every static parse entry point ends here. parsePartialFrom builds the message straight from
   * the stream through the private constructor. That constructor attaches the half-filled message
   * to any InvalidProtocolBufferException it throws.
   */
  private static final Parser<VCaiMatchViewpoint> PARSER = new AbstractParser<VCaiMatchViewpoint>() {
    public VCaiMatchViewpoint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new VCaiMatchViewpoint(input, extensionRegistry);
    }
  };

  /**
   * Descriptor held as a static field of VCaiMatchViewpointOuterClass. The Builder returns the
   * same object from getDescriptor and getDescriptorForType.
   */
  public static final Descriptors.Descriptor getDescriptor()
  {
    return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_descriptor;
  }

  /**
   * Backs reflective access by field descriptor, such as setField and clearField on the Builder.
   * ensureFieldAccessorsInitialized binds the table to this class and its Builder on first use.
   */
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_fieldAccessorTable.ensureFieldAccessorsInitialized(VCaiMatchViewpoint.class, Builder.class);
  }

  /**
   * Returns the stored list itself rather than a copy, so every caller shares it with this
   * message.
   */
  public List<Viewpoint> getViewpointsList()
  {
    return this.viewpoints_;
  }

  /**
   * Returns the same list object as getViewpointsList, typed as the OrBuilder interface that
   * Viewpoint implements.
   */
  public List<? extends ViewpointOrBuilder> getViewpointsOrBuilderList()
  {
    return this.viewpoints_;
  }

  public int getViewpointsCount()
  {
    return this.viewpoints_.size();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
   */
  public Viewpoint getViewpoints(int index) {
    return this.viewpoints_.get(index);
  }

  public ViewpointOrBuilder getViewpointsOrBuilder(int index)
  {
    return this.viewpoints_.get(index);
  }

  public int getTotalPage()
  {
    return this.totalPage_;
  }

  public int getCurrentPage()
  {
    return this.currentPage_;
  }

  /**
   * The result is memoized in memoizedIsInitialized. The first call stores 1 and later calls
   * return true from the cache, so build on this type never raises an uninitialized-message error.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order: each Viewpoint as tag 10 followed by its length
   * and bytes, then each counter only when it is non-zero. A message with an empty list and both
   * counters at 0 writes no bytes, and those bytes parse back to a message equal to the default
   * instance.
   */
  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Each element is written with its own tag, in list order. The parser appends them back in the
    // same order, so order survives a round trip.
    for (int i = 0; i < this.viewpoints_.size(); i++) {
      output.writeMessage(1, this.viewpoints_.get(i));
    }
    // Zero is the default and is skipped. A negative value is still written and takes a ten-byte
    // varint, because int32 values are sign-extended to 64 bits on the wire.
    if (this.totalPage_ != 0) {
      output.writeInt32(2, this.totalPage_);
    }
    if (this.currentPage_ != 0)
      output.writeInt32(3, this.currentPage_);
  }

  /**
   * The result must agree byte for byte with writeTo, because callers size buffers and length
   * prefixes from it. It is cached in the inherited memoizedSize, which starts at -1. The cache
   * holds because the message cannot change after construction.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < this.viewpoints_.size(); i++) {
      // computeMessageSize counts the tag byte, the varint length prefix and the nested message's
      // own getSerializedSize. For a Viewpoint of 20 bytes that comes to 1 + 1 + 20 = 22.
      size += CodedOutputStream.computeMessageSize(1, this.viewpoints_.get(i));
    }
    if (this.totalPage_ != 0) {
      // For totalPage 5 this adds 2: one byte for tag 16 and one byte for the varint 5. Values
      // from 128 to 16383 need two varint bytes, so they add 3.
      size += CodedOutputStream.computeInt32Size(2, this.totalPage_);
    }

    if (this.currentPage_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, this.currentPage_);
    }

    this.memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field. List equality calls each Viewpoint's equals in order, so the same
   * entries in a different order are unequal. An object of another type falls through to the
   * superclass comparison.
   */
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VCaiMatchViewpoint))
    {
      return super.equals(obj);
    }
    VCaiMatchViewpoint other = (VCaiMatchViewpoint)obj;

    boolean result = true;
    // && short-circuits, so once one field differs the remaining getters are not called.
    result = (result) && (getViewpointsList().equals(other.getViewpointsList()));
    result = (result) && (getTotalPage() == other.getTotalPage());
    result = (result) && (getCurrentPage() == other.getCurrentPage());
    return result;
  }

  /**
   * The hash is cached in the inherited memoizedHashCode, where 0 means not yet computed, so a
   * hash that happens to be 0 is recomputed on each call with the same result. Mixing starts from
   * 41 and the descriptor's hash. For each field it then multiplies by 37 and adds the field
   * number, then multiplies by 53 and adds the value, so messages that are equal by equals hash
   * alike.
   */
  public int hashCode()
  {
    if (this.memoizedHashCode != 0) return this.memoizedHashCode;

    int hash = 41;
    hash = 19 * hash + getDescriptorForType().hashCode();
    // The list contributes only when it is non-empty, while both counters contribute even at zero.
    // Two messages with empty lists still hash alike, since both skip this step.
    if (getViewpointsCount() > 0) {
      hash = 37 * hash + 1;
      hash = 53 * hash + getViewpointsList().hashCode();
    }
    // Worked example: with running hash h and totalPage 5, this step gives 37*h + 2 and the next
    // gives 53*(37*h + 2) + 5. Overflow wraps in int arithmetic.
    hash = 37 * hash + 2;
    hash = 53 * hash + getTotalPage();
    hash = 37 * hash + 3;
    hash = 53 * hash + getCurrentPage();
    hash = 29 * hash + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each static parse overload delegates to PARSER. The ByteString and byte[] forms throw
   * InvalidProtocolBufferException for malformed input. The stream forms go through
   * parseWithIOException, so plain I/O failures come out as IOException.
   */
  public static VCaiMatchViewpoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static VCaiMatchViewpoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static VCaiMatchViewpoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static VCaiMatchViewpoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static VCaiMatchViewpoint parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static VCaiMatchViewpoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read back to back from one stream. When the stream is already at its end it returns null
   * instead of throwing.
   */
  public static VCaiMatchViewpoint parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static VCaiMatchViewpoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static VCaiMatchViewpoint parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static VCaiMatchViewpoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Behaves like new Builder(), because toBuilder on the default instance skips the merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts empty and merges prototype, so only its non-default fields are taken. Its viewpoint
   * list is shared rather than copied until the builder first edits it.
   */
  public static Builder newBuilder(VCaiMatchViewpoint prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * The identity check avoids merging the default instance, which mergeFrom would ignore anyway.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as a child inside a parent builder. The parent is notified of
   * changes through onChanged.
   */
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    return new Builder(parent);
  }

  public static VCaiMatchViewpoint getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Parser<VCaiMatchViewpoint> parser() {
    return PARSER;
  }

  public Parser<VCaiMatchViewpoint> getParserForType()
  {
    return PARSER;
  }

  public VCaiMatchViewpoint getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Leaves every field at its Java default, with a null list and zero counters. buildPartial must
   * assign each field right after this call, or getViewpointsCount would throw on the null list.
   */
  private VCaiMatchViewpoint(GeneratedMessageV3.Builder<?> builder)
  {
    super(builder);
  }

  /**
   * Sets the proto defaults. Used for DEFAULT_INSTANCE and as the first step of the stream
   * constructor, so fields absent from the input keep these values.
   */
  private VCaiMatchViewpoint()
  {
    this.viewpoints_ = Collections.emptyList();
    this.totalPage_ = 0;
    this.currentPage_ = 0;
  }

  /**
   * Always reports the empty set. The stream constructor skips unknown fields with skipField
   * instead of recording them.
   */
  public final UnknownFieldSet getUnknownFields()
  {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tag after tag until readTag returns 0 or skipField reports an end-group tag. When a
   * counter appears twice, the last value is kept, while viewpoints accumulate. Bit 0 of
   * mutableBitField0_ records that viewpoints_ has been replaced by a private ArrayList.
   */
  private VCaiMatchViewpoint(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    int mutableBitField0_ = 0;
    try {
      while (!done) {
        // readTag returns 0 at the end of the input, or at the end of the length limit an
        // enclosing readMessage pushed. That is the normal way the loop ends.
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        default:
          // Takes any tag not listed, including a known field number sent with an unexpected wire
          // type. skipField discards the value and returns true, or returns false for an end-group
          // tag, which ends this message. Placing default above the numbered cases changes
          // nothing, because Java selects a case by value.
          if (input.skipField(tag)) continue;

          done = true;
          break;
        case 10:
          // Runs only for the first viewpoint. The default emptyList cannot be appended to, so a
          // private ArrayList is created and bit 0 is set, and later tag-10 entries skip this
          // step.
          if ((mutableBitField0_ & 0x1) != 1)
          {
            this.viewpoints_ = new ArrayList<>();
            mutableBitField0_ |= 1;
          }
          // readMessage reads the length prefix, limits the stream to that many bytes and parses
          // one Viewpoint with its parser. A malformed nested entry fails the whole parse.
          this.viewpoints_.add(input.readMessage(Viewpoint.parser(), extensionRegistry));
          break;
        case 16:
          // A later tag 16 overwrites an earlier one, so the last value on the wire wins.
          this.totalPage_ = input.readInt32();
          break;
        case 24:
          this.currentPage_ = input.readInt32();
          break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can recover the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O errors so that this constructor only throws
      // InvalidProtocolBufferException, the type that parsePartialFrom declares.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure. Even the unfinished message attached to an exception
      // therefore exposes an unmodifiable list, not the ArrayList that was being filled.
      if ((mutableBitField0_ & 0x1) == 1) {
        this.viewpoints_ = Collections.unmodifiableList(this.viewpoints_);
      }
      // Inherited hook called last. This class extends GeneratedMessageV3 rather than an
      // extendable message type.
      makeExtensionsImmutable();
    }
  }

  /**
   * Mutable counterpart of the page message. The viewpoint list lives in one of two forms. One is
   * a plain list in viewpoints_, where bit 0 of bitField0_ says whether it is a private ArrayList.
   * The other is a RepeatedFieldBuilderV3 in viewpointsBuilder_ once nested builders are
   * requested. When viewpointsBuilder_ is set, viewpoints_ is null, and every list method checks
   * viewpointsBuilder_ first to pick the active form.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
    implements VCaiMatchViewpointOrBuilder
  {
    /**
     * Only bit 0 is used. When set, viewpoints_ is an ArrayList this builder owns and may edit in
     * place. When clear, the list may be shared with a built message or a merged-from message and
     * must be copied before any edit. The mask -2 has every bit but bit 0 set, so &= -2 clears
     * just that flag.
     */
    private int bitField0_;
    private List<Viewpoint> viewpoints_ = Collections.emptyList();
    /**
     * Null until getViewpointsFieldBuilder runs. Once it is set, all list reads and writes go
     * through it, and edits made through a nested Viewpoint.Builder reach this builder by change
     * notification.
     */
    private RepeatedFieldBuilderV3<VCaiMatchViewpoint.Viewpoint, VCaiMatchViewpoint.Viewpoint.Builder, VCaiMatchViewpoint.ViewpointOrBuilder> viewpointsBuilder_;
    private int totalPage_;
    private int currentPage_;

    public static final Descriptors.Descriptor getDescriptor()
    {
      return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_fieldAccessorTable.ensureFieldAccessorsInitialized(VCaiMatchViewpoint.class, Builder.class);
    }

    private Builder()
    {
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * alwaysUseFieldBuilders is a library-wide switch. When it is on, field-builder mode starts at
     * construction, and the plain-list branches of the list methods are not taken.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders)
        getViewpointsFieldBuilder();
    }

    /**
     * Resets to the default state in whichever list form is active. After emptyList is assigned
     * and bit 0 cleared, the next add allocates a fresh ArrayList through
     * ensureViewpointsIsMutable.
     */
    public Builder clear()
    {
      super.clear();
      if (this.viewpointsBuilder_ == null) {
        this.viewpoints_ = Collections.emptyList();
        this.bitField0_ &= -2;
      } else {
        this.viewpointsBuilder_.clear();
      }
      this.totalPage_ = 0;

      this.currentPage_ = 0;

      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_descriptor;
    }

    public VCaiMatchViewpoint getDefaultInstanceForType() {
      return VCaiMatchViewpoint.getDefaultInstance();
    }

    /**
     * result.isInitialized always returns true for this type, so this never throws and returns the
     * same object as buildPartial.
     */
    public VCaiMatchViewpoint build() {
      VCaiMatchViewpoint result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Hands the builder's state to a new message. In plain-list mode the list is wrapped
     * unmodifiable and bit 0 is cleared, so the message and the builder share one frozen list and
     * the builder's next edit copies it first. In field-builder mode the field builder produces
     * the list. The message's bitField0_ is zeroed, and onBuilt resets the inherited change
     * tracking.
     */
    public VCaiMatchViewpoint buildPartial() {
      VCaiMatchViewpoint result = new VCaiMatchViewpoint(this);
      int fromBitField0_ = this.bitField0_;
      if (this.viewpointsBuilder_ == null) {
        // Skipped when bit 0 is clear. The list is then emptyList or a list taken from another
        // message, neither of which the builder edits, so it is shared as it is.
        if ((fromBitField0_ & 0x1) == 1) {
          this.viewpoints_ = Collections.unmodifiableList(this.viewpoints_);
          this.bitField0_ &= -2;
        }
        result.viewpoints_ = this.viewpoints_;
      } else {
        result.viewpoints_ = this.viewpointsBuilder_.build();
      }
      result.totalPage_ = this.totalPage_;
      result.currentPage_ = this.currentPage_;
      result.bitField0_ = 0;
      onBuilt();
      return result;
    }

    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder so calls can be chained. The
     * inherited implementations do the work through the field accessor table.
     */
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A message of this same type takes the typed path below. Any other Message goes through the
     * inherited descriptor-driven merge.
     */
    public Builder mergeFrom(Message other) {
      if ((other instanceof VCaiMatchViewpoint)) {
        return mergeFrom((VCaiMatchViewpoint)other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Appends other's viewpoints after this builder's own. Each counter is overwritten only when
     * other's value is non-zero, so merging a message whose totalPage is 0 leaves this builder's
     * totalPage unchanged. Merging the default instance returns before anything changes, with no
     * onChanged call.
     */
    public Builder mergeFrom(VCaiMatchViewpoint other) {
      if (other == VCaiMatchViewpoint.getDefaultInstance()) {
        return this;
      }
      if (this.viewpointsBuilder_ == null) {
        if (!other.viewpoints_.isEmpty()) {
          // When this builder's list is empty it adopts other's list without copying and clears
          // bit 0, so a later add copies it first. Otherwise the builder makes its own list
          // mutable and appends. Example: a builder holding [a] merged with [b, c] ends up with
          // [a, b, c].
          if (this.viewpoints_.isEmpty()) {
            this.viewpoints_ = other.viewpoints_;
            this.bitField0_ &= -2;
          } else {
            ensureViewpointsIsMutable();
            this.viewpoints_.addAll(other.viewpoints_);
          }
          onChanged();
        }
      } else if (!other.viewpoints_.isEmpty()) {
        // An empty field builder is disposed and replaced by other's list, so each incoming entry
        // is not wrapped in a builder of its own. The field builder is recreated straight away
        // only when alwaysUseFieldBuilders is on, and then viewpoints_ is nulled again.
        if (this.viewpointsBuilder_.isEmpty()) {
          this.viewpointsBuilder_.dispose();
          this.viewpointsBuilder_ = null;
          this.viewpoints_ = other.viewpoints_;
          this.bitField0_ &= -2;
          this.viewpointsBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? getViewpointsFieldBuilder() : null);
        }
        else {
          this.viewpointsBuilder_.addAllMessages(other.viewpoints_);
        }
      }
      if (other.getTotalPage() != 0) {
        setTotalPage(other.getTotalPage());
      }
      if (other.getCurrentPage() != 0) {
        setCurrentPage(other.getCurrentPage());
      }
      onChanged();
      return this;
    }

    /**
     * With no required fields, a builder of this type always reports itself ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a complete message, then merges it in the finally block. On failure, the fields read
     * before the error are still merged into this builder before the exception propagates.
     * unwrapIOException turns a wrapped I/O error back into the original IOException.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      VCaiMatchViewpoint parsedMessage = null;
      try {
        parsedMessage = (VCaiMatchViewpoint)VCaiMatchViewpoint.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (VCaiMatchViewpoint)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Copy-on-write guard. The first edit after the list was shared (bit 0 clear) copies it into a
     * private ArrayList and sets bit 0, so lists held by built or merged-from messages are not
     * changed. Later edits reuse that copy.
     */
    private void ensureViewpointsIsMutable() {
      if ((this.bitField0_ & 0x1) != 1) {
        this.viewpoints_ = new ArrayList<>(this.viewpoints_);
        this.bitField0_ |= 1;
      }
    }

    /**
     * In plain-list mode the caller gets a read-only wrapper, so the list cannot be changed
     * without going through the builder's methods and their copy-on-write check.
     */
    public List<VCaiMatchViewpoint.Viewpoint> getViewpointsList() {
      if (this.viewpointsBuilder_ == null) {
        return Collections.unmodifiableList(this.viewpoints_);
      }
      return this.viewpointsBuilder_.getMessageList();
    }

    public int getViewpointsCount() {
      if (this.viewpointsBuilder_ == null) {
        return this.viewpoints_.size();
      }
      return this.viewpointsBuilder_.getCount();
    }

    public VCaiMatchViewpoint.Viewpoint getViewpoints(int index) {
      if (this.viewpointsBuilder_ == null) {
        return this.viewpoints_.get(index);
      }
      return this.viewpointsBuilder_.getMessage(index);
    }

    /**
     * Replaces the element at index and throws IndexOutOfBoundsException outside 0 to count minus
     * 1. In plain-list mode a null value is rejected with NullPointerException before the list is
     * touched.
     */
    public Builder setViewpoints(int index, VCaiMatchViewpoint.Viewpoint value)
    {
      if (this.viewpointsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureViewpointsIsMutable();
        this.viewpoints_.set(index, value);
        onChanged();
      } else {
        this.viewpointsBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * builderForValue is built at call time, so later changes to that builder do not reach this
     * list.
     */
    public Builder setViewpoints(int index, VCaiMatchViewpoint.Viewpoint.Builder builderForValue) {
      if (this.viewpointsBuilder_ == null) {
        ensureViewpointsIsMutable();
        this.viewpoints_.set(index, builderForValue.build());
        onChanged();
      } else {
        this.viewpointsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends at the end. ensureViewpointsIsMutable runs first, so a list shared with a built
     * message is copied rather than changed.
     */
    public Builder addViewpoints(VCaiMatchViewpoint.Viewpoint value) {
      if (this.viewpointsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureViewpointsIsMutable();
        this.viewpoints_.add(value);
        onChanged();
      } else {
        this.viewpointsBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * Inserts before the element now at index. index may equal the count, which appends; a larger
     * value throws IndexOutOfBoundsException.
     */
    public Builder addViewpoints(int index, VCaiMatchViewpoint.Viewpoint value) {
      if (this.viewpointsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureViewpointsIsMutable();
        this.viewpoints_.add(index, value);
        onChanged();
      } else {
        this.viewpointsBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addViewpoints(VCaiMatchViewpoint.Viewpoint.Builder builderForValue) {
      if (this.viewpointsBuilder_ == null) {
        ensureViewpointsIsMutable();
        this.viewpoints_.add(builderForValue.build());
        onChanged();
      } else {
        this.viewpointsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addViewpoints(int index, VCaiMatchViewpoint.Viewpoint.Builder builderForValue) {
      if (this.viewpointsBuilder_ == null) {
        ensureViewpointsIsMutable();
        this.viewpoints_.add(index, builderForValue.build());
        onChanged();
      } else {
        this.viewpointsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends each element of values, in iteration order, to the builder's own copy of the list.
     */
    public Builder addAllViewpoints(Iterable<? extends VCaiMatchViewpoint.Viewpoint> values) {
      if (this.viewpointsBuilder_ == null) {
        ensureViewpointsIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.viewpoints_);
        onChanged();
      } else {
        this.viewpointsBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * Drops the reference instead of clearing in place, since the list may be shared with a built
     * message. Bit 0 is cleared so that the next add allocates a fresh list.
     */
    public Builder clearViewpoints() {
      if (this.viewpointsBuilder_ == null) {
        this.viewpoints_ = Collections.emptyList();
        this.bitField0_ &= -2;
        onChanged();
      } else {
        this.viewpointsBuilder_.clear();
      }
      return this;
    }

    /**
     * Copies a shared list before removing, so messages built earlier keep the element.
     */
    public Builder removeViewpoints(int index) {
      if (this.viewpointsBuilder_ == null) {
        ensureViewpointsIsMutable();
        this.viewpoints_.remove(index);
        onChanged();
      } else {
        this.viewpointsBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Switches into field-builder mode and returns a live builder for the element at index. Edits
     * to it show up in this builder's list and in the next build.
     */
    public VCaiMatchViewpoint.Viewpoint.Builder getViewpointsBuilder(int index) {
      return getViewpointsFieldBuilder().getBuilder(index);
    }

    public VCaiMatchViewpoint.ViewpointOrBuilder getViewpointsOrBuilder(int index) {
      if (this.viewpointsBuilder_ == null) {
        return this.viewpoints_.get(index);
      }
      return this.viewpointsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends VCaiMatchViewpoint.ViewpointOrBuilder> getViewpointsOrBuilderList()
    {
      if (this.viewpointsBuilder_ != null) {
        return this.viewpointsBuilder_.getMessageOrBuilderList();
      }
      return Collections.unmodifiableList(this.viewpoints_);
    }

    /**
     * Appends a default Viewpoint, returns its builder for filling in, and switches into
     * field-builder mode.
     */
    public VCaiMatchViewpoint.Viewpoint.Builder addViewpointsBuilder() {
      return getViewpointsFieldBuilder().addBuilder(VCaiMatchViewpoint.Viewpoint.getDefaultInstance());
    }

    public VCaiMatchViewpoint.Viewpoint.Builder addViewpointsBuilder(int index) {
      return getViewpointsFieldBuilder().addBuilder(index, VCaiMatchViewpoint.Viewpoint.getDefaultInstance());
    }

    public List<VCaiMatchViewpoint.Viewpoint.Builder> getViewpointsBuilderList() {
      return getViewpointsFieldBuilder().getBuilderList();
    }

    /**
     * Creates the field builder once from the current list. The second argument says whether that
     * list is privately owned (bit 0), so the field builder knows whether it may edit it in place.
     * getParentForChildren and isClean connect its change notifications to this builder.
     * viewpoints_ is nulled afterwards so that no branch can read the outdated plain list.
     */
    private RepeatedFieldBuilderV3<VCaiMatchViewpoint.Viewpoint, VCaiMatchViewpoint.Viewpoint.Builder, VCaiMatchViewpoint.ViewpointOrBuilder> getViewpointsFieldBuilder() {
      if (this.viewpointsBuilder_ == null) {
        this.viewpointsBuilder_ = new RepeatedFieldBuilderV3<>(this.viewpoints_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());
        this.viewpoints_ = null;
      }
      return this.viewpointsBuilder_;
    }

    public int getTotalPage() {
      return this.totalPage_;
    }

    /**
     * Accepts any int. A value of 0 cannot be told apart from unset once serialized, because
     * writeTo skips it.
     */
    public Builder setTotalPage(int value) {
      this.totalPage_ = value;
      onChanged();
      return this;
    }

    /**
     * Resets to 0 and still calls onChanged, so a parent builder is notified even if the value was
     * already 0.
     */
    public Builder clearTotalPage() {
      this.totalPage_ = 0;
      onChanged();
      return this;
    }

    public int getCurrentPage() {
      return this.currentPage_;
    }

    public Builder setCurrentPage(int value) {
      this.currentPage_ = value;
      onChanged();
      return this;
    }

    public Builder clearCurrentPage() {
      this.currentPage_ = 0;
      onChanged();
      return this;
    }
    /**
     * Ignores its argument and returns this builder unchanged, so unknown fields given to the
     * builder are dropped.
     */
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also returns this builder without using the given set.
     */
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * One entry of the page, with 36 scalar and string fields numbered 1 to 36 and no nested
   * messages or repeated fields. Each string field is stored as an Object holding either a String
   * or a UTF-8 ByteString. Getters convert it lazily in whichever direction they need and cache
   * the result back into the field.
   */
  public static final class Viewpoint extends GeneratedMessageV3
    implements VCaiMatchViewpoint.ViewpointOrBuilder
  {
    public static final int WQID_FIELD_NUMBER = 1;
    private int wqId_;
    public static final int USERID_FIELD_NUMBER = 2;
    private int userId_;
    public static final int USERNAME_FIELD_NUMBER = 3;
    /**
     * Declared volatile so that a getter's cached conversion, written by one thread, is seen whole
     * by other threads. Either form is valid at any moment.
     */
    private volatile Object userName_;
    public static final int HEADERPIC_FIELD_NUMBER = 4;
    private volatile Object headerPic_;
    public static final int WQKIND_FIELD_NUMBER = 5;
    private int wqKind_;
    public static final int ALLHITRATE_FIELD_NUMBER = 6;
    /**
     * Sent as a fixed 8-byte value with wire type 1, so field 6 reads as tag 6*8 + 1 = 49.
     */
    private double allHitRate_;
    public static final int ALLHITNUM_FIELD_NUMBER = 7;
    private int allHitNum_;
    public static final int TITLE_FIELD_NUMBER = 8;
    private volatile Object title_;
    public static final int CONTENT_FIELD_NUMBER = 9;
    private volatile Object content_;
    public static final int SCHEDULEID_FIELD_NUMBER = 10;
    private int scheduleId_;
    public static final int MATCHKIND_FIELD_NUMBER = 11;
    private int matchKind_;
    public static final int MATCHTITLE_FIELD_NUMBER = 12;
    private volatile Object matchTitle_;
    public static final int MATCHTIME_FIELD_NUMBER = 13;
    private int matchTime_;
    public static final int TOPSTATE_FIELD_NUMBER = 14;
    private boolean topState_;
    public static final int ISFREE_FIELD_NUMBER = 15;
    private boolean isFree_;
    public static final int COIN_FIELD_NUMBER = 16;
    private int coin_;
    public static final int QUERYCOUNT_FIELD_NUMBER = 17;
    private int queryCount_;
    public static final int ISSEE_FIELD_NUMBER = 18;
    private int isSee_;
    public static final int ISOPEN_FIELD_NUMBER = 19;
    private boolean isOpen_;
    public static final int HITNUM_FIELD_NUMBER = 20;
    private int hitNum_;
    public static final int HITRATE_FIELD_NUMBER = 21;
    private double hitRate_;
    public static final int STATE_FIELD_NUMBER = 22;
    private int state_;
    public static final int ADDTIME_FIELD_NUMBER = 23;
    private volatile Object addTime_;
    public static final int STRFILE_FIELD_NUMBER = 24;
    private volatile Object strFile_;
    public static final int TOPEND_FIELD_NUMBER = 25;
    private int topEnd_;
    public static final int ISOPEN2_FIELD_NUMBER = 26;
    private boolean isOpen2_;
    public static final int RETIME_FIELD_NUMBER = 27;
    private int reTime_;
    public static final int SHOWCHECKRANK_FIELD_NUMBER = 28;
    private boolean showCheckRank_;
    public static final int SHOWCOMBATRANK_FIELD_NUMBER = 29;
    private boolean showCombatRank_;
    public static final int SHOWEXPERTRANK_FIELD_NUMBER = 30;
    private boolean showExpertRank_;
    public static final int BESTWINLOG_FIELD_NUMBER = 31;
    private volatile Object bestWinLog_;
    public static final int ISMATCHEND_FIELD_NUMBER = 32;
    private boolean isMatchEnd_;
    public static final int FANSNUMNEAR10_FIELD_NUMBER = 33;
    private int fansNumNear10_;
    public static final int QUERYCOINS_FIELD_NUMBER = 34;
    private int queryCoins_;
    public static final int GUESSKIND_FIELD_NUMBER = 35;
    private volatile Object guessKind_;
    public static final int ISFOLLOW_FIELD_NUMBER = 36;
    private boolean isFollow_;
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;
    /**
     * Apart from its role in toBuilder and mergeFrom, the Builder's string clear methods read
     * their empty defaults from it.
     */
    private static final Viewpoint DEFAULT_INSTANCE = new Viewpoint();

    /**
     * Static entry point for parsing one Viewpoint. The page message's stream constructor also
     * passes it to readMessage for each nested entry.
     */
    private static final Parser<Viewpoint> PARSER = new AbstractParser<Viewpoint>() {
      public VCaiMatchViewpoint.Viewpoint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return new VCaiMatchViewpoint.Viewpoint(input, extensionRegistry); } } ;

    public static final Descriptors.Descriptor getDescriptor()
    {
      return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_Viewpoint_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_Viewpoint_fieldAccessorTable.ensureFieldAccessorsInitialized(Viewpoint.class, Builder.class);
    }

    public int getWqId()
    {
      return this.wqId_;
    }

    public int getUserId()
    {
      return this.userId_;
    }

    /**
     * When the field holds bytes, they are decoded as UTF-8 and the String is cached back into the
     * field. Calls that alternate with getUserNameBytes convert and swap the cached form each
     * time.
     */
    public String getUserName()
    {
      Object ref = this.userName_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bytes = (ByteString)ref;
      String s = bytes.toStringUtf8();
      this.userName_ = s;
      return s;
    }

    /**
     * Encodes the String and caches the ByteString. writeTo and getSerializedSize call this for
     * every string field, so after serializing the field holds bytes and the next String getter
     * decodes again.
     */
    public ByteString getUserNameBytes()
    {
      Object ref = this.userName_;
      if ((ref instanceof String)) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.userName_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    /**
     * Uses the same lazy String and ByteString caching as getUserName, here on headerPic_.
     */
    public String getHeaderPic()
    {
      Object ref = this.headerPic_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bytes = (ByteString)ref;
      String s = bytes.toStringUtf8();
      this.headerPic_ = s;
      return s;
    }

    public ByteString getHeaderPicBytes()
    {
      Object ref = this.headerPic_;
      if ((ref instanceof String)) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.headerPic_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    public int getWqKind()
    {
      return this.wqKind_;
    }

    public double getAllHitRate()
    {
      return this.allHitRate_;
    }

    public int getAllHitNum()
    {
      return this.allHitNum_;
    }

    /**
     * Decodes and caches in the same way, for title_.
     */
    public String getTitle()
    {
      Object ref = this.title_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bytes = (ByteString)ref;
      String s = bytes.toStringUtf8();
      this.title_ = s;
      return s;
    }

    public ByteString getTitleBytes()
    {
      Object ref = this.title_;
      if ((ref instanceof String)) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.title_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    /**
     * Decodes and caches in the same way, for content_.
     */
    public String getContent()
    {
      Object ref = this.content_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bytes = (ByteString)ref;
      String s = bytes.toStringUtf8();
      this.content_ = s;
      return s;
    }

    public ByteString getContentBytes()
    {
      Object ref = this.content_;
      if ((ref instanceof String)) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.content_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    public int getScheduleId()
    {
      return this.scheduleId_;
    }

    public int getMatchKind()
    {
      return this.matchKind_;
    }

    public String getMatchTitle()
    {
      Object ref = this.matchTitle_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bytes = (ByteString)ref;
      String s = bytes.toStringUtf8();
      this.matchTitle_ = s;
      return s;
    }

    public ByteString getMatchTitleBytes()
    {
      Object ref = this.matchTitle_;
      if ((ref instanceof String)) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.matchTitle_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    public int getMatchTime()
    {
      return this.matchTime_;
    }

    public boolean getTopState()
    {
      return this.topState_;
    }

    public boolean getIsFree()
    {
      return this.isFree_;
    }

    public int getCoin()
    {
      return this.coin_;
    }

    public int getQueryCount()
    {
      return this.queryCount_;
    }

    public int getIsSee()
    {
      return this.isSee_;
    }

    public boolean getIsOpen()
    {
      return this.isOpen_;
    }

    public int getHitNum()
    {
      return this.hitNum_;
    }

    public double getHitRate()
    {
      return this.hitRate_;
    }

    public int getState()
    {
      return this.state_;
    }

    /**
     * Decodes and caches in the same way, for addTime_.
     */
    public String getAddTime()
    {
      Object ref = this.addTime_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bytes = (ByteString)ref;
      String s = bytes.toStringUtf8();
      this.addTime_ = s;
      return s;
    }

    public ByteString getAddTimeBytes()
    {
      Object ref = this.addTime_;
      if ((ref instanceof String)) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.addTime_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    public String getStrFile()
    {
      Object ref = this.strFile_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bytes = (ByteString)ref;
      String s = bytes.toStringUtf8();
      this.strFile_ = s;
      return s;
    }

    public ByteString getStrFileBytes()
    {
      Object ref = this.strFile_;
      if ((ref instanceof String)) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.strFile_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    public int getTopEnd()
    {
      return this.topEnd_;
    }

    public boolean getIsOpen2()
    {
      return this.isOpen2_;
    }

    public int getReTime()
    {
      return this.reTime_;
    }

    public boolean getShowCheckRank()
    {
      return this.showCheckRank_;
    }

    public boolean getShowCombatRank()
    {
      return this.showCombatRank_;
    }

    public boolean getShowExpertRank()
    {
      return this.showExpertRank_;
    }

    /**
     * Decodes and caches in the same way, for bestWinLog_.
     */
    public String getBestWinLog()
    {
      Object ref = this.bestWinLog_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bytes = (ByteString)ref;
      String s = bytes.toStringUtf8();
      this.bestWinLog_ = s;
      return s;
    }

    public ByteString getBestWinLogBytes()
    {
      Object ref = this.bestWinLog_;
      if ((ref instanceof String)) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.bestWinLog_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    public boolean getIsMatchEnd()
    {
      return this.isMatchEnd_;
    }

    public int getFansNumNear10()
    {
      return this.fansNumNear10_;
    }

    public int getQueryCoins()
    {
      return this.queryCoins_;
    }

    /**
     * Decodes and caches in the same way, for guessKind_.
     */
    public String getGuessKind()
    {
      Object ref = this.guessKind_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bytes = (ByteString)ref;
      String s = bytes.toStringUtf8();
      this.guessKind_ = s;
      return s;
    }

    public ByteString getGuessKindBytes()
    {
      Object ref = this.guessKind_;
      if ((ref instanceof String)) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.guessKind_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    public boolean getIsFollow()
    {
      return this.isFollow_;
    }

    /**
     * Memoized like the page message's flag. No check here can store 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each of the 36 fields in number order only when it differs from its default: ints
     * when non-zero, booleans when true, strings when their UTF-8 bytes are non-empty, doubles
     * when != 0.0. Because -0.0 == 0.0 in Java, a negative-zero rate is not written and reads back
     * as 0.0.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.wqId_ != 0) {
        output.writeInt32(1, this.wqId_);
      }
      if (this.userId_ != 0) {
        output.writeInt32(2, this.userId_);
      }
      if (!getUserNameBytes().isEmpty()) {
        // writeString takes the Object field and writes whichever form it holds. The
        // getUserNameBytes call in the condition has already cached the ByteString form, so the
        // text is not encoded twice.
        GeneratedMessageV3.writeString(output, 3, this.userName_);
      }
      if (!getHeaderPicBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, this.headerPic_);
      }
      if (this.wqKind_ != 0) {
        output.writeInt32(5, this.wqKind_);
      }
      if (this.allHitRate_ != 0.0D) {
        // A double costs one tag byte plus 8 value bytes for field numbers below 16.
        output.writeDouble(6, this.allHitRate_);
      }
      if (this.allHitNum_ != 0) {
        output.writeInt32(7, this.allHitNum_);
      }
      if (!getTitleBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, this.title_);
      }
      if (!getContentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, this.content_);
      }
      if (this.scheduleId_ != 0) {
        output.writeInt32(10, this.scheduleId_);
      }
      if (this.matchKind_ != 0) {
        output.writeInt32(11, this.matchKind_);
      }
      if (!getMatchTitleBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, this.matchTitle_);
      }
      if (this.matchTime_ != 0) {
        output.writeInt32(13, this.matchTime_);
      }
      if (this.topState_) {
        output.writeBool(14, this.topState_);
      }
      if (this.isFree_) {
        output.writeBool(15, this.isFree_);
      }
      // From field 16 onward the tag no longer fits in one byte: 16 << 3 = 128 needs a two-byte
      // varint, so each of these fields costs at least one byte more than the fields before it.
      if (this.coin_ != 0) {
        output.writeInt32(16, this.coin_);
      }
      if (this.queryCount_ != 0) {
        output.writeInt32(17, this.queryCount_);
      }
      if (this.isSee_ != 0) {
        output.writeInt32(18, this.isSee_);
      }
      if (this.isOpen_) {
        output.writeBool(19, this.isOpen_);
      }
      if (this.hitNum_ != 0) {
        output.writeInt32(20, this.hitNum_);
      }
      if (this.hitRate_ != 0.0D) {
        output.writeDouble(21, this.hitRate_);
      }
      if (this.state_ != 0) {
        output.writeInt32(22, this.state_);
      }
      if (!getAddTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 23, this.addTime_);
      }
      if (!getStrFileBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 24, this.strFile_);
      }
      if (this.topEnd_ != 0) {
        output.writeInt32(25, this.topEnd_);
      }
      if (this.isOpen2_) {
        output.writeBool(26, this.isOpen2_);
      }
      if (this.reTime_ != 0) {
        output.writeInt32(27, this.reTime_);
      }
      if (this.showCheckRank_) {
        output.writeBool(28, this.showCheckRank_);
      }
      if (this.showCombatRank_) {
        output.writeBool(29, this.showCombatRank_);
      }
      if (this.showExpertRank_) {
        output.writeBool(30, this.showExpertRank_);
      }
      if (!getBestWinLogBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 31, this.bestWinLog_);
      }
      if (this.isMatchEnd_) {
        output.writeBool(32, this.isMatchEnd_);
      }
      if (this.fansNumNear10_ != 0) {
        output.writeInt32(33, this.fansNumNear10_);
      }
      if (this.queryCoins_ != 0) {
        output.writeInt32(34, this.queryCoins_);
      }
      if (!getGuessKindBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 35, this.guessKind_);
      }
      if (this.isFollow_)
        output.writeBool(36, this.isFollow_);
    }

    /**
     * Uses the same conditions as writeTo, field for field, so the cached size matches the bytes
     * actually written. An enclosing VCaiMatchViewpoint writes this number as the entry's length
     * prefix.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (this.wqId_ != 0) {
        size += CodedOutputStream.computeInt32Size(1, this.wqId_);
      }
      if (this.userId_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, this.userId_);
      }
      if (!getUserNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, this.userName_);
      }
      if (!getHeaderPicBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, this.headerPic_);
      }
      if (this.wqKind_ != 0) {
        size += CodedOutputStream.computeInt32Size(5, this.wqKind_);
      }
      if (this.allHitRate_ != 0.0D) {
        size += CodedOutputStream.computeDoubleSize(6, this.allHitRate_);
      }
      if (this.allHitNum_ != 0) {
        size += CodedOutputStream.computeInt32Size(7, this.allHitNum_);
      }
      if (!getTitleBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, this.title_);
      }
      if (!getContentBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, this.content_);
      }
      if (this.scheduleId_ != 0) {
        size += CodedOutputStream.computeInt32Size(10, this.scheduleId_);
      }
      if (this.matchKind_ != 0) {
        size += CodedOutputStream.computeInt32Size(11, this.matchKind_);
      }
      if (!getMatchTitleBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, this.matchTitle_);
      }
      if (this.matchTime_ != 0) {
        size += CodedOutputStream.computeInt32Size(13, this.matchTime_);
      }
      if (this.topState_) {
        // Worked example: topState true costs 2 bytes, tag 112 plus the value 1. isFollow true
        // costs 3 bytes, because its tag 288 takes two varint bytes.
        size += CodedOutputStream.computeBoolSize(14, this.topState_);
      }
      if (this.isFree_) {
        size += CodedOutputStream.computeBoolSize(15, this.isFree_);
      }
      if (this.coin_ != 0) {
        size += CodedOutputStream.computeInt32Size(16, this.coin_);
      }
      if (this.queryCount_ != 0) {
        size += CodedOutputStream.computeInt32Size(17, this.queryCount_);
      }
      if (this.isSee_ != 0) {
        size += CodedOutputStream.computeInt32Size(18, this.isSee_);
      }
      if (this.isOpen_) {
        size += CodedOutputStream.computeBoolSize(19, this.isOpen_);
      }
      if (this.hitNum_ != 0) {
        size += CodedOutputStream.computeInt32Size(20, this.hitNum_);
      }
      if (this.hitRate_ != 0.0D) {
        // hitRate, field 21, costs 10 bytes: two bytes for tag 169 and eight for the value.
        size += CodedOutputStream.computeDoubleSize(21, this.hitRate_);
      }
      if (this.state_ != 0) {
        size += CodedOutputStream.computeInt32Size(22, this.state_);
      }
      if (!getAddTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(23, this.addTime_);
      }
      if (!getStrFileBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(24, this.strFile_);
      }
      if (this.topEnd_ != 0) {
        size += CodedOutputStream.computeInt32Size(25, this.topEnd_);
      }
      if (this.isOpen2_) {
        size += CodedOutputStream.computeBoolSize(26, this.isOpen2_);
      }
      if (this.reTime_ != 0) {
        size += CodedOutputStream.computeInt32Size(27, this.reTime_);
      }
      if (this.showCheckRank_) {
        size += CodedOutputStream.computeBoolSize(28, this.showCheckRank_);
      }
      if (this.showCombatRank_) {
        size += CodedOutputStream.computeBoolSize(29, this.showCombatRank_);
      }
      if (this.showExpertRank_) {
        size += CodedOutputStream.computeBoolSize(30, this.showExpertRank_);
      }
      if (!getBestWinLogBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(31, this.bestWinLog_);
      }
      if (this.isMatchEnd_) {
        size += CodedOutputStream.computeBoolSize(32, this.isMatchEnd_);
      }
      if (this.fansNumNear10_ != 0) {
        size += CodedOutputStream.computeInt32Size(33, this.fansNumNear10_);
      }
      if (this.queryCoins_ != 0) {
        size += CodedOutputStream.computeInt32Size(34, this.queryCoins_);
      }
      if (!getGuessKindBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(35, this.guessKind_);
      }
      if (this.isFollow_) {
        size += CodedOutputStream.computeBoolSize(36, this.isFollow_);
      }

      this.memoizedSize = size;
      return size;
    }

    /**
     * Strings are compared by decoded text, so a String form and a ByteString form with the same
     * content are equal. Doubles are compared by bit pattern, so NaN equals NaN, while 0.0 and
     * -0.0 differ.
     */
    public boolean equals(Object obj) {
      if (obj == this)
      {
        return true;
      }
      if (!(obj instanceof Viewpoint))
      {
        return super.equals(obj);
      }
      Viewpoint other = (Viewpoint)obj;

      boolean result = true;
      result = (result) && (getWqId() == other.getWqId());
      result = (result) && (getUserId() == other.getUserId());
      result = (result) && (getUserName().equals(other.getUserName()));
      result = (result) && (getHeaderPic().equals(other.getHeaderPic()));
      result = (result) && (getWqKind() == other.getWqKind());
      // doubleToLongBits makes the comparison consistent with hashCode, which hashes the same bit
      // pattern.
      result = (result) && (Double.doubleToLongBits(getAllHitRate()) == Double.doubleToLongBits(other.getAllHitRate()));
      result = (result) && (getAllHitNum() == other.getAllHitNum());
      result = (result) && (getTitle().equals(other.getTitle()));
      result = (result) && (getContent().equals(other.getContent()));
      result = (result) && (getScheduleId() == other.getScheduleId());
      result = (result) && (getMatchKind() == other.getMatchKind());
      result = (result) && (getMatchTitle().equals(other.getMatchTitle()));
      result = (result) && (getMatchTime() == other.getMatchTime());
      result = (result) && (getTopState() == other.getTopState());
      result = (result) && (getIsFree() == other.getIsFree());
      result = (result) && (getCoin() == other.getCoin());
      result = (result) && (getQueryCount() == other.getQueryCount());
      result = (result) && (getIsSee() == other.getIsSee());
      result = (result) && (getIsOpen() == other.getIsOpen());
      result = (result) && (getHitNum() == other.getHitNum());
      result = (result) && (Double.doubleToLongBits(getHitRate()) == Double.doubleToLongBits(other.getHitRate()));
      result = (result) && (getState() == other.getState());
      result = (result) && (getAddTime().equals(other.getAddTime()));
      result = (result) && (getStrFile().equals(other.getStrFile()));
      result = (result) && (getTopEnd() == other.getTopEnd());
      result = (result) && (getIsOpen2() == other.getIsOpen2());
      result = (result) && (getReTime() == other.getReTime());
      result = (result) && (getShowCheckRank() == other.getShowCheckRank());
      result = (result) && (getShowCombatRank() == other.getShowCombatRank());
      result = (result) && (getShowExpertRank() == other.getShowExpertRank());
      result = (result) && (getBestWinLog().equals(other.getBestWinLog()));
      result = (result) && (getIsMatchEnd() == other.getIsMatchEnd());
      result = (result) && (getFansNumNear10() == other.getFansNumNear10());
      result = (result) && (getQueryCoins() == other.getQueryCoins());
      result = (result) && (getGuessKind().equals(other.getGuessKind()));
      result = (result) && (getIsFollow() == other.getIsFollow());
      return result;
    }

    /**
     * Every field contributes, defaults included, with its field number mixed in before its value.
     * Booleans go through Internal.hashBoolean and doubles through their bit pattern, matching how
     * equals compares them.
     */
    public int hashCode()
    {
      if (this.memoizedHashCode != 0) return this.memoizedHashCode;

      int hash = 41;
      hash = 19 * hash + getDescriptorForType().hashCode();
      hash = 37 * hash + 1;
      hash = 53 * hash + getWqId();
      hash = 37 * hash + 2;
      hash = 53 * hash + getUserId();
      hash = 37 * hash + 3;
      hash = 53 * hash + getUserName().hashCode();
      hash = 37 * hash + 4;
      hash = 53 * hash + getHeaderPic().hashCode();
      hash = 37 * hash + 5;
      hash = 53 * hash + getWqKind();
      hash = 37 * hash + 6;
      // Internal.hashLong folds the 64-bit pattern into an int by XOR-ing its high and low halves.
      hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getAllHitRate()));
      hash = 37 * hash + 7;
      hash = 53 * hash + getAllHitNum();
      hash = 37 * hash + 8;
      hash = 53 * hash + getTitle().hashCode();
      hash = 37 * hash + 9;
      hash = 53 * hash + getContent().hashCode();
      hash = 37 * hash + 10;
      hash = 53 * hash + getScheduleId();
      hash = 37 * hash + 11;
      hash = 53 * hash + getMatchKind();
      hash = 37 * hash + 12;
      hash = 53 * hash + getMatchTitle().hashCode();
      hash = 37 * hash + 13;
      hash = 53 * hash + getMatchTime();
      hash = 37 * hash + 14;
      hash = 53 * hash + Internal.hashBoolean(getTopState());
      hash = 37 * hash + 15;
      hash = 53 * hash + Internal.hashBoolean(getIsFree());
      hash = 37 * hash + 16;
      hash = 53 * hash + getCoin();
      hash = 37 * hash + 17;
      hash = 53 * hash + getQueryCount();
      hash = 37 * hash + 18;
      hash = 53 * hash + getIsSee();
      hash = 37 * hash + 19;
      hash = 53 * hash + Internal.hashBoolean(getIsOpen());
      hash = 37 * hash + 20;
      hash = 53 * hash + getHitNum();
      hash = 37 * hash + 21;
      hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getHitRate()));
      hash = 37 * hash + 22;
      hash = 53 * hash + getState();
      hash = 37 * hash + 23;
      hash = 53 * hash + getAddTime().hashCode();
      hash = 37 * hash + 24;
      hash = 53 * hash + getStrFile().hashCode();
      hash = 37 * hash + 25;
      hash = 53 * hash + getTopEnd();
      hash = 37 * hash + 26;
      hash = 53 * hash + Internal.hashBoolean(getIsOpen2());
      hash = 37 * hash + 27;
      hash = 53 * hash + getReTime();
      hash = 37 * hash + 28;
      hash = 53 * hash + Internal.hashBoolean(getShowCheckRank());
      hash = 37 * hash + 29;
      hash = 53 * hash + Internal.hashBoolean(getShowCombatRank());
      hash = 37 * hash + 30;
      hash = 53 * hash + Internal.hashBoolean(getShowExpertRank());
      hash = 37 * hash + 31;
      hash = 53 * hash + getBestWinLog().hashCode();
      hash = 37 * hash + 32;
      hash = 53 * hash + Internal.hashBoolean(getIsMatchEnd());
      hash = 37 * hash + 33;
      hash = 53 * hash + getFansNumNear10();
      hash = 37 * hash + 34;
      hash = 53 * hash + getQueryCoins();
      hash = 37 * hash + 35;
      hash = 53 * hash + getGuessKind().hashCode();
      hash = 37 * hash + 36;
      hash = 53 * hash + Internal.hashBoolean(getIsFollow());
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * These overloads mirror the page message's: the byte forms throw
     * InvalidProtocolBufferException, the stream forms throw IOException, and the delimited forms
     * return null at the end of the stream.
     */
    public static Viewpoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Viewpoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Viewpoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Viewpoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Viewpoint parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Viewpoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Viewpoint parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Viewpoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Viewpoint parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Viewpoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only prototype's non-default fields are taken, and its String or ByteString objects are
     * shared as they are.
     */
    public static Builder newBuilder(Viewpoint prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
      return new Builder(parent);
    }

    public static Viewpoint getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Viewpoint> parser() {
      return PARSER;
    }

    public Parser<Viewpoint> getParserForType()
    {
      return PARSER;
    }

    public Viewpoint getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }

    /**
     * Fields stay at Java defaults, null for the string fields, until buildPartial copies each one
     * in. A string getter called before that would throw NullPointerException.
     */
    private Viewpoint(GeneratedMessageV3.Builder<?> builder)
    {
      super(builder);
    }

    /**
     * Proto defaults for DEFAULT_INSTANCE and the starting point of the stream constructor. Fields
     * missing from the input keep these values.
     */
    private Viewpoint()
    {
      this.wqId_ = 0;

      this.userId_ = 0;

      this.userName_ = "";

      this.headerPic_ = "";

      this.wqKind_ = 0;

      this.allHitRate_ = 0.0D;

      this.allHitNum_ = 0;

      this.title_ = "";

      this.content_ = "";

      this.scheduleId_ = 0;

      this.matchKind_ = 0;

      this.matchTitle_ = "";

      this.matchTime_ = 0;

      this.topState_ = false;

      this.isFree_ = false;

      this.coin_ = 0;

      this.queryCount_ = 0;

      this.isSee_ = 0;

      this.isOpen_ = false;

      this.hitNum_ = 0;

      this.hitRate_ = 0.0D;

      this.state_ = 0;

      this.addTime_ = "";

      this.strFile_ = "";

      this.topEnd_ = 0;

      this.isOpen2_ = false;

      this.reTime_ = 0;

      this.showCheckRank_ = false;

      this.showCombatRank_ = false;

      this.showExpertRank_ = false;

      this.bestWinLog_ = "";

      this.isMatchEnd_ = false;

      this.fansNumNear10_ = 0;

      this.queryCoins_ = 0;

      this.guessKind_ = "";

      this.isFollow_ = false;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Fills fields straight from the stream. Since tag = field number << 3 | wire type, varints
     * for field n arrive as 8n, strings as 8n + 2 and doubles as 8n + 1; for example, case 186 is
     * field 23 as a string. A repeated tag overwrites the earlier value.
     */
    private Viewpoint(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          case 8:
            this.wqId_ = input.readInt32();

            break;
          case 16:
            this.userId_ = input.readInt32();

            break;
          case 26:
            // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException, so
            // string fields of a parsed message hold valid text as a String.
            this.userName_ = input.readStringRequireUtf8();

            break;
          case 34:
            this.headerPic_ = input.readStringRequireUtf8();

            break;
          case 40:
            this.wqKind_ = input.readInt32();

            break;
          // Field 6 with wire type 1 gives 6*8 + 1 = 49.
          case 49:
            this.allHitRate_ = input.readDouble();

            break;
          case 56:
            this.allHitNum_ = input.readInt32();

            break;
          case 66:
            this.title_ = input.readStringRequireUtf8();

            break;
          case 74:
            this.content_ = input.readStringRequireUtf8();

            break;
          case 80:
            this.scheduleId_ = input.readInt32();

            break;
          case 88:
            this.matchKind_ = input.readInt32();

            break;
          case 98:
            this.matchTitle_ = input.readStringRequireUtf8();

            break;
          case 104:
            this.matchTime_ = input.readInt32();

            break;
          case 112:
            this.topState_ = input.readBool();

            break;
          case 120:
            this.isFree_ = input.readBool();

            break;
          // Field 16 is the first whose tag, 128, spans two bytes on the wire. readTag has already
          // combined them, so the case value is simply 16*8.
          case 128:
            this.coin_ = input.readInt32();

            break;
          case 136:
            this.queryCount_ = input.readInt32();

            break;
          case 144:
            this.isSee_ = input.readInt32();

            break;
          case 152:
            this.isOpen_ = input.readBool();

            break;
          case 160:
            this.hitNum_ = input.readInt32();

            break;
          case 169:
            this.hitRate_ = input.readDouble();

            break;
          case 176:
            this.state_ = input.readInt32();

            break;
          case 186:
            this.addTime_ = input.readStringRequireUtf8();

            break;
          case 194:
            this.strFile_ = input.readStringRequireUtf8();

            break;
          case 200:
            this.topEnd_ = input.readInt32();

            break;
          case 208:
            this.isOpen2_ = input.readBool();

            break;
          case 216:
            this.reTime_ = input.readInt32();

            break;
          case 224:
            this.showCheckRank_ = input.readBool();

            break;
          case 232:
            this.showCombatRank_ = input.readBool();

            break;
          case 240:
            this.showExpertRank_ = input.readBool();

            break;
          case 250:
            this.bestWinLog_ = input.readStringRequireUtf8();

            break;
          case 256:
            this.isMatchEnd_ = input.readBool();

            break;
          case 264:
            this.fansNumNear10_ = input.readInt32();

            break;
          case 272:
            this.queryCoins_ = input.readInt32();

            break;
          case 282:
            this.guessKind_ = input.readStringRequireUtf8();

            break;
          case 288:
            this.isFollow_ = input.readBool();

            break;
          // Takes every other tag, including a known field number sent with a different wire type.
          // The value is skipped and not kept; a false result from skipField means an end-group
          // tag and ends the loop.
          default:
            if (input.skipField(tag)) continue;

            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled entry goes with the exception, which lets Builder.mergeFrom keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on both the success and the failure path, last.
        makeExtensionsImmutable();
      }
    }

    /**
     * Holds plain fields that mirror the message, with no list or nested builders, so buildPartial
     * copies each value directly. String fields use the same String-or-ByteString Object scheme,
     * and a built message shares the builder's current objects, which are immutable.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
      implements VCaiMatchViewpoint.ViewpointOrBuilder
    {
      private int wqId_;
      private int userId_;
      /**
       * Empty-string default, matching the message. A String setter replaces it with a String and
       * a Bytes setter with a UTF-8-checked ByteString.
       */
      private Object userName_ = "";

      private Object headerPic_ = "";

      private int wqKind_;
      private double allHitRate_;
      private int allHitNum_;
      private Object title_ = "";

      private Object content_ = "";

      private int scheduleId_;
      private int matchKind_;
      private Object matchTitle_ = "";

      private int matchTime_;
      private boolean topState_;
      private boolean isFree_;
      private int coin_;
      private int queryCount_;
      private int isSee_;
      private boolean isOpen_;
      private int hitNum_;
      private double hitRate_;
      private int state_;
      private Object addTime_ = "";

      private Object strFile_ = "";

      private int topEnd_;
      private boolean isOpen2_;
      private int reTime_;
      private boolean showCheckRank_;
      private boolean showCombatRank_;
      private boolean showExpertRank_;
      private Object bestWinLog_ = "";

      private boolean isMatchEnd_;
      private int fansNumNear10_;
      private int queryCoins_;
      private Object guessKind_ = "";

      private boolean isFollow_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_Viewpoint_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_Viewpoint_fieldAccessorTable.ensureFieldAccessorsInitialized(VCaiMatchViewpoint.Viewpoint.class, Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // No message-typed fields, so there are no field builders to create.
        boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      /**
       * Restores every field to its default. Messages built earlier are not affected, since
       * buildPartial gave them their own field values.
       */
      public Builder clear()
      {
        super.clear();
        this.wqId_ = 0;

        this.userId_ = 0;

        this.userName_ = "";

        this.headerPic_ = "";

        this.wqKind_ = 0;

        this.allHitRate_ = 0.0D;

        this.allHitNum_ = 0;

        this.title_ = "";

        this.content_ = "";

        this.scheduleId_ = 0;

        this.matchKind_ = 0;

        this.matchTitle_ = "";

        this.matchTime_ = 0;

        this.topState_ = false;

        this.isFree_ = false;

        this.coin_ = 0;

        this.queryCount_ = 0;

        this.isSee_ = 0;

        this.isOpen_ = false;

        this.hitNum_ = 0;

        this.hitRate_ = 0.0D;

        this.state_ = 0;

        this.addTime_ = "";

        this.strFile_ = "";

        this.topEnd_ = 0;

        this.isOpen2_ = false;

        this.reTime_ = 0;

        this.showCheckRank_ = false;

        this.showCombatRank_ = false;

        this.showExpertRank_ = false;

        this.bestWinLog_ = "";

        this.isMatchEnd_ = false;

        this.fansNumNear10_ = 0;

        this.queryCoins_ = 0;

        this.guessKind_ = "";

        this.isFollow_ = false;

        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return VCaiMatchViewpointOuterClass.internal_static_vcai_VCaiMatchViewpoint_Viewpoint_descriptor;
      }

      public VCaiMatchViewpoint.Viewpoint getDefaultInstanceForType() {
        return VCaiMatchViewpoint.Viewpoint.getDefaultInstance();
      }

      public VCaiMatchViewpoint.Viewpoint build() {
        VCaiMatchViewpoint.Viewpoint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a fresh message. The builder can keep being edited afterwards
       * without affecting the result, because the copied values are primitives or immutable String
       * and ByteString objects.
       */
      public VCaiMatchViewpoint.Viewpoint buildPartial()
      {
        VCaiMatchViewpoint.Viewpoint result = new VCaiMatchViewpoint.Viewpoint(this);
        result.wqId_ = this.wqId_;
        result.userId_ = this.userId_;
        result.userName_ = this.userName_;
        result.headerPic_ = this.headerPic_;
        result.wqKind_ = this.wqKind_;
        result.allHitRate_ = this.allHitRate_;
        result.allHitNum_ = this.allHitNum_;
        result.title_ = this.title_;
        result.content_ = this.content_;
        result.scheduleId_ = this.scheduleId_;
        result.matchKind_ = this.matchKind_;
        result.matchTitle_ = this.matchTitle_;
        result.matchTime_ = this.matchTime_;
        result.topState_ = this.topState_;
        result.isFree_ = this.isFree_;
        result.coin_ = this.coin_;
        result.queryCount_ = this.queryCount_;
        result.isSee_ = this.isSee_;
        result.isOpen_ = this.isOpen_;
        result.hitNum_ = this.hitNum_;
        result.hitRate_ = this.hitRate_;
        result.state_ = this.state_;
        result.addTime_ = this.addTime_;
        result.strFile_ = this.strFile_;
        result.topEnd_ = this.topEnd_;
        result.isOpen2_ = this.isOpen2_;
        result.reTime_ = this.reTime_;
        result.showCheckRank_ = this.showCheckRank_;
        result.showCombatRank_ = this.showCombatRank_;
        result.showExpertRank_ = this.showExpertRank_;
        result.bestWinLog_ = this.bestWinLog_;
        result.isMatchEnd_ = this.isMatchEnd_;
        result.fansNumNear10_ = this.fansNumNear10_;
        result.queryCoins_ = this.queryCoins_;
        result.guessKind_ = this.guessKind_;
        result.isFollow_ = this.isFollow_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return super.clone();
      }
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if ((other instanceof VCaiMatchViewpoint.Viewpoint)) {
          return mergeFrom((VCaiMatchViewpoint.Viewpoint)other);
        }
        super.mergeFrom(other);
        return this;
      }

      /**
       * Copies each field of other that differs from its default and leaves the rest untouched, so
       * a merge cannot reset a field to 0, false or empty; the matching clear method does that.
       * String fields are copied in whichever form other holds, without conversion.
       */
      public Builder mergeFrom(VCaiMatchViewpoint.Viewpoint other) {
        if (other == VCaiMatchViewpoint.Viewpoint.getDefaultInstance()) {
          return this;
        }
        if (other.getWqId() != 0) {
          setWqId(other.getWqId());
        }
        if (other.getUserId() != 0) {
          setUserId(other.getUserId());
        }
        if (!other.getUserName().isEmpty()) {
          this.userName_ = other.userName_;
          onChanged();
        }
        if (!other.getHeaderPic().isEmpty()) {
          this.headerPic_ = other.headerPic_;
          onChanged();
        }
        if (other.getWqKind() != 0) {
          setWqKind(other.getWqKind());
        }
        // Both 0.0 and -0.0 count as default here, so neither is merged.
        if (other.getAllHitRate() != 0.0D) {
          setAllHitRate(other.getAllHitRate());
        }
        if (other.getAllHitNum() != 0) {
          setAllHitNum(other.getAllHitNum());
        }
        if (!other.getTitle().isEmpty()) {
          this.title_ = other.title_;
          onChanged();
        }
        if (!other.getContent().isEmpty()) {
          this.content_ = other.content_;
          onChanged();
        }
        if (other.getScheduleId() != 0) {
          setScheduleId(other.getScheduleId());
        }
        if (other.getMatchKind() != 0) {
          setMatchKind(other.getMatchKind());
        }
        if (!other.getMatchTitle().isEmpty()) {
          this.matchTitle_ = other.matchTitle_;
          onChanged();
        }
        if (other.getMatchTime() != 0) {
          setMatchTime(other.getMatchTime());
        }
        // Booleans are merged only when true, so a false in other never switches a true in this
        // builder off.
        if (other.getTopState()) {
          setTopState(other.getTopState());
        }
        if (other.getIsFree()) {
          setIsFree(other.getIsFree());
        }
        if (other.getCoin() != 0) {
          setCoin(other.getCoin());
        }
        if (other.getQueryCount() != 0) {
          setQueryCount(other.getQueryCount());
        }
        if (other.getIsSee() != 0) {
          setIsSee(other.getIsSee());
        }
        if (other.getIsOpen()) {
          setIsOpen(other.getIsOpen());
        }
        if (other.getHitNum() != 0) {
          setHitNum(other.getHitNum());
        }
        if (other.getHitRate() != 0.0D) {
          setHitRate(other.getHitRate());
        }
        if (other.getState() != 0) {
          setState(other.getState());
        }
        if (!other.getAddTime().isEmpty()) {
          this.addTime_ = other.addTime_;
          onChanged();
        }
        if (!other.getStrFile().isEmpty()) {
          this.strFile_ = other.strFile_;
          onChanged();
        }
        if (other.getTopEnd() != 0) {
          setTopEnd(other.getTopEnd());
        }
        if (other.getIsOpen2()) {
          setIsOpen2(other.getIsOpen2());
        }
        if (other.getReTime() != 0) {
          setReTime(other.getReTime());
        }
        if (other.getShowCheckRank()) {
          setShowCheckRank(other.getShowCheckRank());
        }
        if (other.getShowCombatRank()) {
          setShowCombatRank(other.getShowCombatRank());
        }
        if (other.getShowExpertRank()) {
          setShowExpertRank(other.getShowExpertRank());
        }
        if (!other.getBestWinLog().isEmpty()) {
          this.bestWinLog_ = other.bestWinLog_;
          onChanged();
        }
        if (other.getIsMatchEnd()) {
          setIsMatchEnd(other.getIsMatchEnd());
        }
        if (other.getFansNumNear10() != 0) {
          setFansNumNear10(other.getFansNumNear10());
        }
        if (other.getQueryCoins() != 0) {
          setQueryCoins(other.getQueryCoins());
        }
        if (!other.getGuessKind().isEmpty()) {
          this.guessKind_ = other.guessKind_;
          onChanged();
        }
        if (other.getIsFollow()) {
          setIsFollow(other.getIsFollow());
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partly parsed entry in the finally block before rethrowing, so fields read
       * before a parse error stay in this builder.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        VCaiMatchViewpoint.Viewpoint parsedMessage = null;
        try {
          parsedMessage = (VCaiMatchViewpoint.Viewpoint)VCaiMatchViewpoint.Viewpoint.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VCaiMatchViewpoint.Viewpoint)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public int getWqId()
      {
        return this.wqId_;
      }

      /**
       * Setters accept any value, call onChanged so that a parent builder holding this one as a
       * nested element is notified, and return this for chaining.
       */
      public Builder setWqId(int value) {
        this.wqId_ = value;
        onChanged();
        return this;
      }

      /**
       * Clear methods assign the default and still call onChanged, even when the field was already
       * at its default.
       */
      public Builder clearWqId() {
        this.wqId_ = 0;
        onChanged();
        return this;
      }

      public int getUserId() {
        return this.userId_;
      }

      public Builder setUserId(int value) {
        this.userId_ = value;
        onChanged();
        return this;
      }

      public Builder clearUserId() {
        this.userId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Decodes and caches like the message getter. Here the field may also hold a ByteString set
       * through setUserNameBytes.
       */
      public String getUserName() {
        Object ref = this.userName_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          this.userName_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getUserNameBytes() {
        Object ref = this.userName_;
        if ((ref instanceof String)) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.userName_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      /**
       * Rejects null with NullPointerException. The empty string is allowed, and writeTo then
       * skips the field.
       */
      public Builder setUserName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.userName_ = value;
        onChanged();
        return this;
      }

      /**
       * Takes the empty default from the default instance, so it always matches what that instance
       * holds.
       */
      public Builder clearUserName() {
        this.userName_ = VCaiMatchViewpoint.Viewpoint.getDefaultInstance().getUserName();
        onChanged();
        return this;
      }

      /**
       * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
       * so the later conversion to String loses nothing.
       */
      public Builder setUserNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userName_ = value;
        onChanged();
        return this;
      }

      public String getHeaderPic() {
        Object ref = this.headerPic_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          this.headerPic_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getHeaderPicBytes() {
        Object ref = this.headerPic_;
        if ((ref instanceof String)) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.headerPic_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      public Builder setHeaderPic(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.headerPic_ = value;
        onChanged();
        return this;
      }

      public Builder clearHeaderPic() {
        this.headerPic_ = VCaiMatchViewpoint.Viewpoint.getDefaultInstance().getHeaderPic();
        onChanged();
        return this;
      }

      public Builder setHeaderPicBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.headerPic_ = value;
        onChanged();
        return this;
      }

      public int getWqKind() {
        return this.wqKind_;
      }

      public Builder setWqKind(int value) {
        this.wqKind_ = value;
        onChanged();
        return this;
      }

      public Builder clearWqKind() {
        this.wqKind_ = 0;
        onChanged();
        return this;
      }

      public double getAllHitRate() {
        return this.allHitRate_;
      }

      /**
       * NaN and infinities are accepted and serialized as they are. Only 0.0, of either sign, is
       * skipped when writing.
       */
      public Builder setAllHitRate(double value) {
        this.allHitRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearAllHitRate() {
        this.allHitRate_ = 0.0D;
        onChanged();
        return this;
      }

      public int getAllHitNum() {
        return this.allHitNum_;
      }

      public Builder setAllHitNum(int value) {
        this.allHitNum_ = value;
        onChanged();
        return this;
      }

      public Builder clearAllHitNum() {
        this.allHitNum_ = 0;
        onChanged();
        return this;
      }

      public String getTitle() {
        Object ref = this.title_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          this.title_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getTitleBytes() {
        Object ref = this.title_;
        if ((ref instanceof String)) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.title_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      public Builder setTitle(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.title_ = value;
        onChanged();
        return this;
      }

      public Builder clearTitle() {
        this.title_ = VCaiMatchViewpoint.Viewpoint.getDefaultInstance().getTitle();
        onChanged();
        return this;
      }

      public Builder setTitleBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value;
        onChanged();
        return this;
      }

      public String getContent() {
        Object ref = this.content_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          this.content_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getContentBytes() {
        Object ref = this.content_;
        if ((ref instanceof String)) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.content_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      public Builder setContent(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.content_ = value;
        onChanged();
        return this;
      }

      public Builder clearContent() {
        this.content_ = VCaiMatchViewpoint.Viewpoint.getDefaultInstance().getContent();
        onChanged();
        return this;
      }

      public Builder setContentBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.content_ = value;
        onChanged();
        return this;
      }

      public int getScheduleId() {
        return this.scheduleId_;
      }

      public Builder setScheduleId(int value) {
        this.scheduleId_ = value;
        onChanged();
        return this;
      }

      public Builder clearScheduleId() {
        this.scheduleId_ = 0;
        onChanged();
        return this;
      }

      public int getMatchKind() {
        return this.matchKind_;
      }

      public Builder setMatchKind(int value) {
        this.matchKind_ = value;
        onChanged();
        return this;
      }

      public Builder clearMatchKind() {
        this.matchKind_ = 0;
        onChanged();
        return this;
      }

      public String getMatchTitle() {
        Object ref = this.matchTitle_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          this.matchTitle_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getMatchTitleBytes() {
        Object ref = this.matchTitle_;
        if ((ref instanceof String)) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.matchTitle_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      public Builder setMatchTitle(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.matchTitle_ = value;
        onChanged();
        return this;
      }

      public Builder clearMatchTitle() {
        this.matchTitle_ = VCaiMatchViewpoint.Viewpoint.getDefaultInstance().getMatchTitle();
        onChanged();
        return this;
      }

      public Builder setMatchTitleBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.matchTitle_ = value;
        onChanged();
        return this;
      }

      public int getMatchTime() {
        return this.matchTime_;
      }

      public Builder setMatchTime(int value) {
        this.matchTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearMatchTime() {
        this.matchTime_ = 0;
        onChanged();
        return this;
      }

      public boolean getTopState() {
        return this.topState_;
      }

      public Builder setTopState(boolean value) {
        this.topState_ = value;
        onChanged();
        return this;
      }

      public Builder clearTopState() {
        this.topState_ = false;
        onChanged();
        return this;
      }

      public boolean getIsFree() {
        return this.isFree_;
      }

      public Builder setIsFree(boolean value) {
        this.isFree_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsFree() {
        this.isFree_ = false;
        onChanged();
        return this;
      }

      public int getCoin() {
        return this.coin_;
      }

      /**
       * Accepts any int, negative values included. A negative value costs ten bytes on the wire as
       * an int32.
       */
      public Builder setCoin(int value) {
        this.coin_ = value;
        onChanged();
        return this;
      }

      public Builder clearCoin() {
        this.coin_ = 0;
        onChanged();
        return this;
      }

      public int getQueryCount() {
        return this.queryCount_;
      }

      public Builder setQueryCount(int value) {
        this.queryCount_ = value;
        onChanged();
        return this;
      }

      public Builder clearQueryCount() {
        this.queryCount_ = 0;
        onChanged();
        return this;
      }

      public int getIsSee() {
        return this.isSee_;
      }

      /**
       * Despite its name, the value is an int and is handled like the other int fields: skipped
       * when 0, merged only when non-zero.
       */
      public Builder setIsSee(int value) {
        this.isSee_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsSee() {
        this.isSee_ = 0;
        onChanged();
        return this;
      }

      public boolean getIsOpen() {
        return this.isOpen_;
      }

      public Builder setIsOpen(boolean value) {
        this.isOpen_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsOpen() {
        this.isOpen_ = false;
        onChanged();
        return this;
      }

      public int getHitNum() {
        return this.hitNum_;
      }

      public Builder setHitNum(int value) {
        this.hitNum_ = value;
        onChanged();
        return this;
      }

      public Builder clearHitNum() {
        this.hitNum_ = 0;
        onChanged();
        return this;
      }

      public double getHitRate() {
        return this.hitRate_;
      }

      public Builder setHitRate(double value) {
        this.hitRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearHitRate() {
        this.hitRate_ = 0.0D;
        onChanged();
        return this;
      }

      public int getState() {
        return this.state_;
      }

      public Builder setState(int value) {
        this.state_ = value;
        onChanged();
        return this;
      }

      public Builder clearState() {
        this.state_ = 0;
        onChanged();
        return this;
      }

      public String getAddTime() {
        Object ref = this.addTime_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          this.addTime_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getAddTimeBytes() {
        Object ref = this.addTime_;
        if ((ref instanceof String)) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.addTime_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      public Builder setAddTime(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.addTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearAddTime() {
        this.addTime_ = VCaiMatchViewpoint.Viewpoint.getDefaultInstance().getAddTime();
        onChanged();
        return this;
      }

      public Builder setAddTimeBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.addTime_ = value;
        onChanged();
        return this;
      }

      public String getStrFile() {
        Object ref = this.strFile_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          this.strFile_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getStrFileBytes() {
        Object ref = this.strFile_;
        if ((ref instanceof String)) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.strFile_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      public Builder setStrFile(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.strFile_ = value;
        onChanged();
        return this;
      }

      public Builder clearStrFile() {
        this.strFile_ = VCaiMatchViewpoint.Viewpoint.getDefaultInstance().getStrFile();
        onChanged();
        return this;
      }

      public Builder setStrFileBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.strFile_ = value;
        onChanged();
        return this;
      }

      public int getTopEnd() {
        return this.topEnd_;
      }

      public Builder setTopEnd(int value) {
        this.topEnd_ = value;
        onChanged();
        return this;
      }

      public Builder clearTopEnd() {
        this.topEnd_ = 0;
        onChanged();
        return this;
      }

      public boolean getIsOpen2() {
        return this.isOpen2_;
      }

      public Builder setIsOpen2(boolean value) {
        this.isOpen2_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsOpen2() {
        this.isOpen2_ = false;
        onChanged();
        return this;
      }

      public int getReTime() {
        return this.reTime_;
      }

      public Builder setReTime(int value) {
        this.reTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearReTime() {
        this.reTime_ = 0;
        onChanged();
        return this;
      }

      public boolean getShowCheckRank() {
        return this.showCheckRank_;
      }

      public Builder setShowCheckRank(boolean value) {
        this.showCheckRank_ = value;
        onChanged();
        return this;
      }

      public Builder clearShowCheckRank() {
        this.showCheckRank_ = false;
        onChanged();
        return this;
      }

      public boolean getShowCombatRank() {
        return this.showCombatRank_;
      }

      public Builder setShowCombatRank(boolean value) {
        this.showCombatRank_ = value;
        onChanged();
        return this;
      }

      public Builder clearShowCombatRank() {
        this.showCombatRank_ = false;
        onChanged();
        return this;
      }

      public boolean getShowExpertRank() {
        return this.showExpertRank_;
      }

      public Builder setShowExpertRank(boolean value) {
        this.showExpertRank_ = value;
        onChanged();
        return this;
      }

      public Builder clearShowExpertRank() {
        this.showExpertRank_ = false;
        onChanged();
        return this;
      }

      public String getBestWinLog() {
        Object ref = this.bestWinLog_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          this.bestWinLog_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getBestWinLogBytes() {
        Object ref = this.bestWinLog_;
        if ((ref instanceof String)) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.bestWinLog_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      public Builder setBestWinLog(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bestWinLog_ = value;
        onChanged();
        return this;
      }

      public Builder clearBestWinLog() {
        this.bestWinLog_ = VCaiMatchViewpoint.Viewpoint.getDefaultInstance().getBestWinLog();
        onChanged();
        return this;
      }

      public Builder setBestWinLogBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bestWinLog_ = value;
        onChanged();
        return this;
      }

      public boolean getIsMatchEnd() {
        return this.isMatchEnd_;
      }

      public Builder setIsMatchEnd(boolean value) {
        this.isMatchEnd_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsMatchEnd() {
        this.isMatchEnd_ = false;
        onChanged();
        return this;
      }

      public int getFansNumNear10() {
        return this.fansNumNear10_;
      }

      public Builder setFansNumNear10(int value) {
        this.fansNumNear10_ = value;
        onChanged();
        return this;
      }

      public Builder clearFansNumNear10() {
        this.fansNumNear10_ = 0;
        onChanged();
        return this;
      }

      public int getQueryCoins() {
        return this.queryCoins_;
      }

      /**
       * Like the other int setters, it accepts any value. Only 0 is treated as unset by writeTo
       * and mergeFrom.
       */
      public Builder setQueryCoins(int value) {
        this.queryCoins_ = value;
        onChanged();
        return this;
      }

      public Builder clearQueryCoins() {
        this.queryCoins_ = 0;
        onChanged();
        return this;
      }

      public String getGuessKind() {
        Object ref = this.guessKind_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          this.guessKind_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getGuessKindBytes() {
        Object ref = this.guessKind_;
        if ((ref instanceof String)) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.guessKind_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      public Builder setGuessKind(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.guessKind_ = value;
        onChanged();
        return this;
      }

      public Builder clearGuessKind() {
        this.guessKind_ = VCaiMatchViewpoint.Viewpoint.getDefaultInstance().getGuessKind();
        onChanged();
        return this;
      }

      public Builder setGuessKindBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.guessKind_ = value;
        onChanged();
        return this;
      }

      public boolean getIsFollow() {
        return this.isFollow_;
      }

      /**
       * Sets the last field, number 36. A true value costs three bytes on the wire, because tag
       * 288 needs two bytes.
       */
      public Builder setIsFollow(boolean value) {
        this.isFollow_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsFollow() {
        this.isFollow_ = false;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument and returns this builder, so unknown fields cannot be attached to a
       * Viewpoint through its builder.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * Read-only view implemented by both Viewpoint and Viewpoint.Builder. It lets
   * getViewpointsOrBuilder return either a built entry or a live nested builder without copying.
   */
  public static abstract interface ViewpointOrBuilder extends MessageOrBuilder
  {
    public abstract int getWqId();

    public abstract int getUserId();

    public abstract String getUserName();

    /**
     * The Bytes getters return the UTF-8 encoding of the same text that the matching String
     * getters return. Implementations may cache whichever form was last asked for.
     */
    public abstract ByteString getUserNameBytes();

    public abstract String getHeaderPic();

    public abstract ByteString getHeaderPicBytes();

    public abstract int getWqKind();

    public abstract double getAllHitRate();

    public abstract int getAllHitNum();

    public abstract String getTitle();

    public abstract ByteString getTitleBytes();

    public abstract String getContent();

    public abstract ByteString getContentBytes();

    public abstract int getScheduleId();

    public abstract int getMatchKind();

    public abstract String getMatchTitle();

    public abstract ByteString getMatchTitleBytes();

    public abstract int getMatchTime();

    public abstract boolean getTopState();

    public abstract boolean getIsFree();

    public abstract int getCoin();

    public abstract int getQueryCount();

    public abstract int getIsSee();

    public abstract boolean getIsOpen();

    public abstract int getHitNum();

    public abstract double getHitRate();

    public abstract int getState();

    public abstract String getAddTime();

    public abstract ByteString getAddTimeBytes();

    public abstract String getStrFile();

    public abstract ByteString getStrFileBytes();

    public abstract int getTopEnd();

    public abstract boolean getIsOpen2();

    public abstract int getReTime();

    public abstract boolean getShowCheckRank();

    public abstract boolean getShowCombatRank();

    public abstract boolean getShowExpertRank();

    public abstract String getBestWinLog();

    public abstract ByteString getBestWinLogBytes();

    public abstract boolean getIsMatchEnd();

    public abstract int getFansNumNear10();

    public abstract int getQueryCoins();

    public abstract String getGuessKind();

    public abstract ByteString getGuessKindBytes();

    public abstract boolean getIsFollow();
  }
}
