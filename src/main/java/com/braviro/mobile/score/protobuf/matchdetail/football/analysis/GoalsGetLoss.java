/*
 * Defines an immutable protobuf message tree and its builders for a table made of a header and
 * rows of cells. GoalsGetLoss holds one TitleOfGetLoss header of five strings plus two ordered
 * lists, content_30 and content_50, of GoalScaleContent rows; each row holds up to four GoalScale
 * cells, each a string and a flag, around a time string. Bytes come in through the static
 * parseFrom methods, whose PARSER runs a private constructor that reads tags until the end of
 * input, skips unknown ones and seals the lists as unmodifiable. writeTo and getSerializedSize
 * walk the same fields in field-number order to turn a message back into bytes, skipping empty
 * strings, false flags and absent cells, so the two must stay in step. Each type has a Builder
 * that keeps mutable or nested-builder copies of its fields and hands them to a new message in
 * buildPartial, and a shared empty DEFAULT_INSTANCE that getters return for absent sub-messages;
 * descriptors and reflection tables are read from GoalsGetLossOuterClass.
 */
package com.braviro.mobile.score.protobuf.matchdetail.football.analysis;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss}
 */
public final class GoalsGetLoss extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss)
        GoalsGetLossOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GoalsGetLoss.newBuilder() to construct.
  private GoalsGetLoss(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts both repeated fields as the shared empty list, while title_ stays null, meaning absent.
   * DEFAULT_INSTANCE uses this state, and the parsing constructor calls this first, so a message
   * with no rows never holds a null list.
   */
  private GoalsGetLoss() {
    content30_ = java.util.Collections.emptyList();
    content50_ = java.util.Collections.emptyList();
  }

  /**
   * Returns the empty set instead of a stored one. The parsing loop hands unrecognized tags to
   * skipField, so no unknown field is kept, and writeTo and getSerializedSize add nothing for
   * them.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Parses one message from input until tag 0 or an end-group tag; PARSER is the only caller
   * shown. Each tag packs the field number and wire type as (number << 3) | type, which is how the
   * case labels below pick fields.
   */
  private GoalsGetLoss(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();
    // Local bits mark which repeated lists this parse has already replaced with its own ArrayList:
    // 0x00000002 for content_30 and 0x00000004 for content_50. They decide both when to allocate
    // and which lists the finally block seals.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the title message. If a title was
          // already read earlier in the same bytes, the new copy is merged into the old one
          // through a builder rather than replacing it, so a string set only in the first
          // occurrence survives unless the second overwrites it with a non-empty value.
          case 10: {
            TitleOfGetLoss.Builder subBuilder = null;
            if (title_ != null) {
              subBuilder = title_.toBuilder();
            }
            title_ = input.readMessage(TitleOfGetLoss.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(title_);
              title_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2): one content_30 row per occurrence,
          // appended in the order met, so three tag-18 records give a list of three rows in that
          // order.
          case 18: {
            // On the first row only, the shared empty list is swapped for a fresh ArrayList and
            // the bit is set; later rows reuse that list.
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              content30_ = new java.util.ArrayList<GoalScaleContent>();
              mutable_bitField0_ |= 0x00000002;
            }
            content30_.add(
                    input.readMessage(GoalScaleContent.parser(), extensionRegistry));
            break;
          }
          // Tag 26 is field 3 (3 << 3 | 2), one content_50 row, handled just like content_30 but
          // tracked by bit 0x00000004.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              content50_ = new java.util.ArrayList<GoalScaleContent>();
              mutable_bitField0_ |= 0x00000004;
            }
            content50_.add(
                    input.readMessage(GoalScaleContent.parser(), extensionRegistry));
            break;
          }
          // Any other tag, such as a field number this code does not know, is skipped and
          // discarded. skipField returns false only on an end-group tag, which stops the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // On a read failure the partially filled message is attached to the exception, so
      // Builder.mergeFrom can still merge the fields parsed before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped so callers see one exception type, which again carries the
      // partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure. Lists this parse allocated are wrapped as unmodifiable, so
      // even a partial message handed out through the exception cannot be changed; lists never
      // allocated are still the shared empty list and need no wrapping.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        content30_ = java.util.Collections.unmodifiableList(content30_);
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        content50_ = java.util.Collections.unmodifiableList(content50_);
      }
      this.makeExtensionsImmutable();
    }
  }
  /**
   * Returns the descriptor object held by GoalsGetLossOuterClass; getDescriptorForType and the
   * hashCode seed use the same value.
   */
  public static final Descriptors.Descriptor
  getDescriptor() {
    return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_descriptor;
  }

  /**
   * Binds reflective field access for the message and its Builder on the first call. The
   * reflective setField, getField and related methods inherited from the base classes go through
   * this table.
   */
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    GoalsGetLoss.class, GoalsGetLoss.Builder.class);
  }

  /**
   * Read side shared by GoalScale and GoalScale.Builder, so code that only reads a cell can take
   * either. GoalScale below is an immutable cell of one string, scale (field 1), and one flag,
   * is_highlight (field 2). Both are plain scalars with no presence bit, so an empty string or
   * false cannot be told apart from an unset field.
   */
  public interface GoalScaleOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScale)
      MessageOrBuilder {

    /**
     * <pre>
     * 上半场,0:3,3:1
     * </pre>
     *
     * <code>string scale = 1;</code>
     * @return The scale.
     */
    String getScale();
    /**
     * <pre>
     * 上半场,0:3,3:1
     * </pre>
     *
     * <code>string scale = 1;</code>
     * @return The bytes for scale.
     */
    ByteString
        getScaleBytes();

    /**
     * <pre>
     * 是否高亮显示
     * </pre>
     *
     * <code>bool is_highlight = 2;</code>
     * @return The isHighlight.
     */
    boolean getIsHighlight();
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScale}
   */
  public static final class GoalScale extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScale)
      GoalScaleOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use GoalScale.newBuilder() to construct.
    private GoalScale(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default values used by DEFAULT_INSTANCE and as the starting point of the parsing
     * constructor: an empty scale and a false flag.
     */
    private GoalScale() {
      scale_ = "";
      isHighlight_ = false;
    }

    /**
     * Reports the empty set; unrecognized tags met while parsing a cell are skipped, not stored.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads the two known fields in any order. If a field repeats in the input the last value
     * wins, because each case simply overwrites the field.
     */
    private GoalScale(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Tag 10 is field 1 with wire type 2 (length-delimited). readStringRequireUtf8
              // rejects bytes that are not valid UTF-8 with InvalidProtocolBufferException, so
              // after parsing scale_ holds a decoded String.
              String s = input.readStringRequireUtf8();

              scale_ = s;
              break;
            }
            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint read as a boolean in which
            // any non-zero value is true.
            case 16: {

              isHighlight_ = input.readBool();
              break;
            }
            // Unknown tags are skipped; an end-group tag makes skipField return false and ends the
            // loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial cell to the exception, so a builder merging from the stream keeps
        // what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScale_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScale_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      GoalScale.class, GoalScale.Builder.class);
    }

    /**
     * Field numbers are public constants; hashCode mixes them in so that equal values in different
     * fields hash differently.
     */
    public static final int SCALE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same UTF-8 content. The getters below convert
     * on demand and store the converted form back, and volatile makes that cached swap visible to
     * other threads reading the same message.
     */
    private volatile Object scale_;
    /**
     * <pre>
     * 上半场,0:3,3:1
     * </pre>
     *
     * <code>string scale = 1;</code>
     * @return The scale.
     */
    @Override
    public String getScale() {
      // Reads the field once into a local, so a concurrent swap of scale_ cannot change the type
      // between the instanceof check and the cast.
      Object ref = scale_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Decodes the bytes and caches the String, so later calls take the fast branch above.
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        scale_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 上半场,0:3,3:1
     * </pre>
     *
     * <code>string scale = 1;</code>
     * @return The bytes for scale.
     */
    @Override
    public ByteString
        getScaleBytes() {
      // Encodes to UTF-8 and caches the ByteString. writeTo and getSerializedSize call this first,
      // which leaves scale_ as a ByteString before they pass it on, so the string is encoded only
      // once.
      Object ref = scale_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        scale_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int IS_HIGHLIGHT_FIELD_NUMBER = 2;
    private boolean isHighlight_;
    /**
     * <pre>
     * 是否高亮显示
     * </pre>
     *
     * <code>bool is_highlight = 2;</code>
     * @return The isHighlight.
     */
    @Override
    public boolean getIsHighlight() {
      return isHighlight_;
    }

    /**
     * Tri-state cache in which -1 means not yet checked and 1 means initialized. The shown code
     * only ever stores 1, since this type has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields that differ from their defaults, in field-number order. An empty scale
     * and a false flag produce no bytes at all, so DEFAULT_INSTANCE serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // getScaleBytes both tests for emptiness and caches the encoded form that writeString then
      // writes without encoding again.
      if (!getScaleBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, scale_);
      }
      // A false flag is the default and is omitted; a true flag costs two bytes, tag 16 and value
      // 1.
      if (isHighlight_) {
        output.writeBool(2, isHighlight_);
      }
    }

    /**
     * Must skip exactly the fields writeTo skips, or the length prefixes written by a parent
     * message would not match the bytes. Example: a 3-byte scale and a true flag give (1 tag + 1
     * length + 3) + (1 tag + 1 value) = 7. The result is cached in memoizedSize, where -1 means
     * not computed; the message cannot change, so the cache does not go stale.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getScaleBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, scale_);
      }
      if (isHighlight_) {
        size += CodedOutputStream
          .computeBoolSize(2, isHighlight_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares by value, using the decoded scale strings and the flags. An object of another type
     * falls back to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof GoalScale)) {
        return super.equals(obj);
      }
      GoalScale other = (GoalScale) obj;

      return getScale()
          .equals(other.getScale())
          && (getIsHighlight()
              == other.getIsHighlight());
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0 is
     * recomputed on each call. Each field adds 37 * hash + field number, then 53 * hash + the
     * value's hash; for the flag, Internal.hashBoolean gives 1231 for true and 1237 for false, as
     * Boolean.hashCode does.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + SCALE_FIELD_NUMBER;
      hash = (53 * hash) + getScale().hashCode();
      hash = (37 * hash) + IS_HIGHLIGHT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsHighlight());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads all delegate to PARSER. Byte-array and ByteString inputs throw
     * InvalidProtocolBufferException directly, while the stream forms below declare IOException.
     */
    public static GoalScale parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GoalScale parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GoalScale parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GoalScale parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException unwraps an InvalidProtocolBufferException caused by an I/O failure back
     * into that IOException, so stream callers see the original error.
     */
    public static GoalScale parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GoalScale parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length, then parse exactly that many bytes, so
     * several cells can be read one after another from one stream; at the very end of the stream
     * they return null instead of a cell.
     */
    public static GoalScale parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GoalScale parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GoalScale parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GoalScale parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Lets generic Message code obtain a fresh builder of the right type without knowing the
     * class.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder returns a plain empty Builder without a merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a new builder through the typed mergeFrom.
     */
    public static Builder newBuilder(GoalScale prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips the merge. Any other cell is merged
     * into a new builder, which picks up only its non-default fields, and that matches the cell
     * because defaults are what the builder already holds.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this cell is edited inside a parent builder; the parent hears about changes
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScale}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScale)
        GoalScaleOrBuilder {
      /**
       * GoalScale.Builder keeps its own scale_ and isHighlight_ copies. buildPartial copies them
       * into a new immutable GoalScale and the builder stays usable afterwards; it reports the
       * same descriptor as the message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScale_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScale_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GoalScale.class, GoalScale.Builder.class);
      }

      /**
       * Builders are created only through newBuilder, toBuilder and newBuilderForType, since both
       * constructors are private.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty, so this builder creates nothing eagerly even when the base class flag
       * is set.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets both fields to their defaults after the base class clears its own state, leaving
       * the builder equal to a fresh one.
       */
      @Override
      public Builder clear() {
        super.clear();
        scale_ = "";

        isHighlight_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScale_descriptor;
      }

      @Override
      public GoalScale getDefaultInstanceForType() {
        return GoalScale.getDefaultInstance();
      }

      /**
       * isInitialized is true for this type, so build does not throw here and returns the same
       * cell buildPartial would.
       */
      @Override
      public GoalScale build() {
        GoalScale result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies field references into a new cell. String and ByteString values cannot change, and
       * later builder edits replace the references, so they do not reach the built cell. onBuilt
       * marks this builder as clean for change tracking.
       */
      @Override
      public GoalScale buildPartial() {
        GoalScale result = new GoalScale(this);
        result.scale_ = scale_;
        result.isHighlight_ = isHighlight_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * This override and the four after it only narrow the return type to Builder; the work
       * happens in the base class reflection code.
       */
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
      /**
       * Uses the typed merge below when other is a GoalScale, otherwise the base class merge,
       * which copies matching fields by descriptor.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GoalScale) {
          return mergeFrom((GoalScale)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields of other that differ from their defaults overwrite this builder. Example: the
       * builder has scale "A" and flag true, other has scale "" and flag false; the builder keeps
       * both, so a merge can never reset a field to empty or false. Merging DEFAULT_INSTANCE
       * returns at once.
       */
      public Builder mergeFrom(GoalScale other) {
        if (other == GoalScale.getDefaultInstance()) return this;
        if (!other.getScale().isEmpty()) {
          // Takes other's raw field, which may be a String or a ByteString, so no re-encoding is
          // needed.
          scale_ = other.scale_;
          onChanged();
        }
        if (other.getIsHighlight() != false) {
          setIsHighlight(other.getIsHighlight());
        }
        onChanged();
        return this;
      }

      /**
       * No required fields exist, so the builder reports that it is ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole cell from input and merges it in. If parsing fails partway the exception
       * carries the partial cell, and the finally block merges that part before the IOException
       * propagates, so fields read before the error land in this builder.
       */
      @Override
      public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
        GoalScale parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GoalScale) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of scale, holding either a String or a ByteString converted on demand like
       * the message field, but not volatile, unlike the message field.
       */
      private Object scale_ = "";
      /**
       * <pre>
       * 上半场,0:3,3:1
       * </pre>
       *
       * <code>string scale = 1;</code>
       * @return The scale.
       */
      public String getScale() {
        Object ref = scale_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          scale_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 上半场,0:3,3:1
       * </pre>
       *
       * <code>string scale = 1;</code>
       * @return The bytes for scale.
       */
      public ByteString
          getScaleBytes() {
        Object ref = scale_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          scale_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 上半场,0:3,3:1
       * </pre>
       *
       * <code>string scale = 1;</code>
       * @param value The scale to set.
       * @return This builder for chaining.
       */
      public Builder setScale(
          String value) {
        // Null is rejected with NullPointerException; clearScale is the way back to the empty
        // default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        scale_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 上半场,0:3,3:1
       * </pre>
       *
       * <code>string scale = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearScale() {
        
        // Resets to the default cell's value, the empty string, so the field is omitted when
        // written.
        scale_ = getDefaultInstance().getScale();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 上半场,0:3,3:1
       * </pre>
       *
       * <code>string scale = 1;</code>
       * @param value The bytes for scale to set.
       * @return This builder for chaining.
       */
      public Builder setScaleBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, which keeps getScale
  // able to decode whatever scale_ holds.
  checkByteStringIsUtf8(value);
        
        scale_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of is_highlight; false is both the default and the value that writeTo omits.
       */
      private boolean isHighlight_ ;
      /**
       * <pre>
       * 是否高亮显示
       * </pre>
       *
       * <code>bool is_highlight = 2;</code>
       * @return The isHighlight.
       */
      @Override
      public boolean getIsHighlight() {
        return isHighlight_;
      }
      /**
       * <pre>
       * 是否高亮显示
       * </pre>
       *
       * <code>bool is_highlight = 2;</code>
       * @param value The isHighlight to set.
       * @return This builder for chaining.
       */
      public Builder setIsHighlight(boolean value) {

        // Any value is accepted; setting false has the same effect as clearIsHighlight.
        isHighlight_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 是否高亮显示
       * </pre>
       *
       * <code>bool is_highlight = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsHighlight() {

        isHighlight_ = false;
        onChanged();
        return this;
      }
      /**
       * Returns the builder without storing the given set, so unknown fields cannot be attached to
       * this type; the message side matches this by reporting an empty set.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Like setUnknownFields, the merged set is dropped and the builder is returned unchanged.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScale)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScale)
    private static final GoalScale DEFAULT_INSTANCE;
    static {
      // The shared empty cell, built with the no-arg constructor. getDefaultInstance returns it,
      // and the GoalScaleContent getters return it for cells that are not set.
      DEFAULT_INSTANCE = new GoalScale();
    }

    public static GoalScale getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser instance: parsePartialFrom runs the private parsing constructor, and the
     * base AbstractParser adds the overloads for byte arrays, ByteStrings and streams on top.
     */
    private static final Parser<GoalScale>
        PARSER = new AbstractParser<GoalScale>() {
      @Override
      public GoalScale parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GoalScale(input, extensionRegistry);
      }
    };

    /**
     * Used by the GoalScaleContent parsing constructor to read each embedded cell.
     */
    public static Parser<GoalScale> parser() {
      return PARSER;
    }

    @Override
    public Parser<GoalScale> getParserForType() {
      return PARSER;
    }

    @Override
    public GoalScale getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side shared by GoalScaleContent and its Builder. GoalScaleContent is one row: four
   * optional GoalScale cells (fields 1, 2, 4 and 5) with a time string (field 3) among them.
   * Unlike the string, each cell has presence: hasX reports whether it was set, and getX returns
   * the empty GoalScale when it was not.
   */
  public interface GoalScaleContentOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent)
      MessageOrBuilder {

    /**
     * <pre>
     * 主队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
     * @return Whether the homeGet field is set.
     */
    boolean hasHomeGet();
    /**
     * <pre>
     * 主队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
     * @return The homeGet.
     */
    GoalScale getHomeGet();
    /**
     * <pre>
     * 主队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
     */
    GoalScaleOrBuilder getHomeGetOrBuilder();

    /**
     * <pre>
     * 主队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
     * @return Whether the homeLoss field is set.
     */
    boolean hasHomeLoss();
    /**
     * <pre>
     * 主队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
     * @return The homeLoss.
     */
    GoalScale getHomeLoss();
    /**
     * <pre>
     * 主队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
     */
    GoalScaleOrBuilder getHomeLossOrBuilder();

    /**
     * <pre>
     * 时间
     * </pre>
     *
     * <code>string time = 3;</code>
     * @return The time.
     */
    String getTime();
    /**
     * <pre>
     * 时间
     * </pre>
     *
     * <code>string time = 3;</code>
     * @return The bytes for time.
     */
    ByteString
        getTimeBytes();

    /**
     * <pre>
     * 客队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
     * @return Whether the awayGet field is set.
     */
    boolean hasAwayGet();
    /**
     * <pre>
     * 客队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
     * @return The awayGet.
     */
    GoalScale getAwayGet();
    /**
     * <pre>
     * 客队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
     */
    GoalScaleOrBuilder getAwayGetOrBuilder();

    /**
     * <pre>
     * 客队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
     * @return Whether the awayLoss field is set.
     */
    boolean hasAwayLoss();
    /**
     * <pre>
     * 客队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
     * @return The awayLoss.
     */
    GoalScale getAwayLoss();
    /**
     * <pre>
     * 客队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
     */
    GoalScaleOrBuilder getAwayLossOrBuilder();
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent}
   */
  public static final class GoalScaleContent extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent)
      GoalScaleContentOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use GoalScaleContent.newBuilder() to construct.
    private GoalScaleContent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Message fields start null, meaning absent, and time starts empty; DEFAULT_INSTANCE is
     * exactly this state.
     */
    private GoalScaleContent() {
      time_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads the row's five fields from input. The four cell fields share one pattern and differ
     * only in tag and target field.
     */
    private GoalScaleContent(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 (1 << 3 | 2), the home_get cell, read with GoalScale's parser. A
            // repeat of the tag in the same input is merged into the first cell rather than
            // replacing it.
            case 10: {
              GoalScale.Builder subBuilder = null;
              if (homeGet_ != null) {
                subBuilder = homeGet_.toBuilder();
              }
              homeGet_ = input.readMessage(GoalScale.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(homeGet_);
                homeGet_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 18 is field 2, the home_loss cell, with the same merge-on-repeat handling.
            case 18: {
              GoalScale.Builder subBuilder = null;
              if (homeLoss_ != null) {
                subBuilder = homeLoss_.toBuilder();
              }
              homeLoss_ = input.readMessage(GoalScale.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(homeLoss_);
                homeLoss_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 26 is field 3, the time string; the last occurrence wins, and invalid UTF-8
            // fails the parse.
            case 26: {
              String s = input.readStringRequireUtf8();

              time_ = s;
              break;
            }
            // Tag 34 is field 4 (4 << 3 | 2), the away_get cell.
            case 34: {
              GoalScale.Builder subBuilder = null;
              if (awayGet_ != null) {
                subBuilder = awayGet_.toBuilder();
              }
              awayGet_ = input.readMessage(GoalScale.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(awayGet_);
                awayGet_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 42 is field 5 (5 << 3 | 2), the away_loss cell.
            case 42: {
              GoalScale.Builder subBuilder = null;
              if (awayLoss_ != null) {
                subBuilder = awayLoss_.toBuilder();
              }
              awayLoss_ = input.readMessage(GoalScale.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(awayLoss_);
                awayLoss_ = subBuilder.buildPartial();
              }

              break;
            }
            // Other tags are skipped; only an end-group tag ends the loop here.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Failures attach whatever cells were parsed so far to the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScaleContent_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScaleContent_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      GoalScaleContent.class, GoalScaleContent.Builder.class);
    }

    public static final int HOME_GET_FIELD_NUMBER = 1;
    /**
     * null in homeGet_ means field 1 was never set; the getters below never hand out null.
     */
    private GoalScale homeGet_;
    /**
     * <pre>
     * 主队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
     * @return Whether the homeGet field is set.
     */
    @Override
    public boolean hasHomeGet() {
      // Presence is tracked by null alone, so a cell set to an all-default GoalScale still counts
      // as present and is written out.
      return homeGet_ != null;
    }
    /**
     * <pre>
     * 主队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
     * @return The homeGet.
     */
    @Override
    public GoalScale getHomeGet() {
      // Absent cells read as the shared empty GoalScale, so callers can chain
      // getHomeGet().getScale() without a null check.
      return homeGet_ == null ? GoalScale.getDefaultInstance() : homeGet_;
    }
    /**
     * <pre>
     * 主队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
     */
    @Override
    public GoalScaleOrBuilder getHomeGetOrBuilder() {
      // The message cannot change, so its read view is simply the cell itself.
      return getHomeGet();
    }

    public static final int HOME_LOSS_FIELD_NUMBER = 2;
    /**
     * home_loss follows the same rules as home_get: null means absent, and the getters below
     * substitute the empty GoalScale.
     */
    private GoalScale homeLoss_;
    /**
     * <pre>
     * 主队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
     * @return Whether the homeLoss field is set.
     */
    @Override
    public boolean hasHomeLoss() {
      return homeLoss_ != null;
    }
    /**
     * <pre>
     * 主队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
     * @return The homeLoss.
     */
    @Override
    public GoalScale getHomeLoss() {
      return homeLoss_ == null ? GoalScale.getDefaultInstance() : homeLoss_;
    }
    /**
     * <pre>
     * 主队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
     */
    @Override
    public GoalScaleOrBuilder getHomeLossOrBuilder() {
      return getHomeLoss();
    }

    public static final int TIME_FIELD_NUMBER = 3;
    /**
     * time holds a String or a ByteString, converted lazily and cached like GoalScale.scale_. It
     * has no presence bit, so empty and unset mean the same.
     */
    private volatile Object time_;
    /**
     * <pre>
     * 时间
     * </pre>
     *
     * <code>string time = 3;</code>
     * @return The time.
     */
    @Override
    public String getTime() {
      Object ref = time_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        time_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 时间
     * </pre>
     *
     * <code>string time = 3;</code>
     * @return The bytes for time.
     */
    @Override
    public ByteString
        getTimeBytes() {
      // Caches the UTF-8 bytes so writeTo and getSerializedSize can reuse them.
      Object ref = time_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        time_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AWAY_GET_FIELD_NUMBER = 4;
    /**
     * away_get cell, field 4; null means absent.
     */
    private GoalScale awayGet_;
    /**
     * <pre>
     * 客队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
     * @return Whether the awayGet field is set.
     */
    @Override
    public boolean hasAwayGet() {
      return awayGet_ != null;
    }
    /**
     * <pre>
     * 客队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
     * @return The awayGet.
     */
    @Override
    public GoalScale getAwayGet() {
      return awayGet_ == null ? GoalScale.getDefaultInstance() : awayGet_;
    }
    /**
     * <pre>
     * 客队进球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
     */
    @Override
    public GoalScaleOrBuilder getAwayGetOrBuilder() {
      return getAwayGet();
    }

    public static final int AWAY_LOSS_FIELD_NUMBER = 5;
    /**
     * away_loss cell, field 5; null means absent.
     */
    private GoalScale awayLoss_;
    /**
     * <pre>
     * 客队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
     * @return Whether the awayLoss field is set.
     */
    @Override
    public boolean hasAwayLoss() {
      return awayLoss_ != null;
    }
    /**
     * <pre>
     * 客队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
     * @return The awayLoss.
     */
    @Override
    public GoalScale getAwayLoss() {
      return awayLoss_ == null ? GoalScale.getDefaultInstance() : awayLoss_;
    }
    /**
     * <pre>
     * 客队失球
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
     */
    @Override
    public GoalScaleOrBuilder getAwayLossOrBuilder() {
      return getAwayLoss();
    }

    /**
     * No required fields exist anywhere in a row, so this settles on 1 the first time and returns
     * true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in number order 1 to 5. A present cell is written even when it is empty: a
     * home_get set to the default GoalScale produces two bytes, tag 0x0A and length 0, so presence
     * survives a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (homeGet_ != null) {
        output.writeMessage(1, getHomeGet());
      }
      if (homeLoss_ != null) {
        output.writeMessage(2, getHomeLoss());
      }
      // time is written only when non-empty; getTimeBytes also caches the encoded form that
      // writeString uses.
      if (!getTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, time_);
      }
      if (awayGet_ != null) {
        output.writeMessage(4, getAwayGet());
      }
      if (awayLoss_ != null) {
        output.writeMessage(5, getAwayLoss());
      }
    }

    /**
     * Mirrors writeTo field by field. Example: only home_get present, holding the 7-byte cell from
     * GoalScale's example, and a time of 5 ASCII characters give (1 + 1 + 7) + (1 + 1 + 5) = 16.
     * The result is cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (homeGet_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getHomeGet());
      }
      if (homeLoss_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getHomeLoss());
      }
      if (!getTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, time_);
      }
      if (awayGet_ != null) {
        size += CodedOutputStream
          .computeMessageSize(4, getAwayGet());
      }
      if (awayLoss_ != null) {
        size += CodedOutputStream
          .computeMessageSize(5, getAwayLoss());
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Cells must agree on presence first, then on value, so a present empty cell and an absent
     * cell are unequal even though both read as the empty GoalScale.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof GoalScaleContent)) {
        return super.equals(obj);
      }
      GoalScaleContent other = (GoalScaleContent) obj;

      if (hasHomeGet() != other.hasHomeGet()) return false;
      if (hasHomeGet()) {
        if (!getHomeGet()
            .equals(other.getHomeGet())) return false;
      }
      if (hasHomeLoss() != other.hasHomeLoss()) return false;
      if (hasHomeLoss()) {
        if (!getHomeLoss()
            .equals(other.getHomeLoss())) return false;
      }
      // time has no presence, so it is compared as a decoded String in every case.
      if (!getTime()
          .equals(other.getTime())) return false;
      if (hasAwayGet() != other.hasAwayGet()) return false;
      if (hasAwayGet()) {
        if (!getAwayGet()
            .equals(other.getAwayGet())) return false;
      }
      if (hasAwayLoss() != other.hasAwayLoss()) return false;
      if (hasAwayLoss()) {
        if (!getAwayLoss()
            .equals(other.getAwayLoss())) return false;
      }
      return true;
    }

    /**
     * Only present cells are mixed in, each as field number then cell hash; time is mixed in
     * whether or not it is empty. The result is cached in memoizedHashCode, with 0 meaning not
     * computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasHomeGet()) {
        hash = (37 * hash) + HOME_GET_FIELD_NUMBER;
        hash = (53 * hash) + getHomeGet().hashCode();
      }
      if (hasHomeLoss()) {
        hash = (37 * hash) + HOME_LOSS_FIELD_NUMBER;
        hash = (53 * hash) + getHomeLoss().hashCode();
      }
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime().hashCode();
      if (hasAwayGet()) {
        hash = (37 * hash) + AWAY_GET_FIELD_NUMBER;
        hash = (53 * hash) + getAwayGet().hashCode();
      }
      if (hasAwayLoss()) {
        hash = (37 * hash) + AWAY_LOSS_FIELD_NUMBER;
        hash = (53 * hash) + getAwayLoss().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parse helpers that behave like GoalScale's, all going through this type's PARSER.
     */
    public static GoalScaleContent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GoalScaleContent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GoalScaleContent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GoalScaleContent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GoalScaleContent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GoalScaleContent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed variant, for reading several rows one after another from one stream.
     */
    public static GoalScaleContent parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GoalScaleContent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GoalScaleContent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GoalScaleContent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder creation follows the same default-instance shortcut as GoalScale.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GoalScaleContent prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Starting from a real row, the new builder receives only the present cells and a non-empty
     * time.
     */
    @Override
    public Builder toBuilder() {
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
     * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent)
        GoalScaleContentOrBuilder {
      /**
       * GoalScaleContent.Builder holds each cell in one of two forms: a plain GoalScale in
       * homeGet_ and its siblings or, once a nested builder was requested, a SingleFieldBuilderV3
       * in homeGetBuilder_ and its siblings. Creating the nested builder nulls the plain field,
       * and every accessor checks the builder form first.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScaleContent_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScaleContent_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GoalScaleContent.class, GoalScaleContent.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty, so nested cell builders are created only on demand by the
       * get...FieldBuilder methods.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Drops both forms of each cell and empties time. Discarding the nested builders means later
       * edits through a builder obtained earlier from getHomeGetBuilder no longer reach this row.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (homeGetBuilder_ == null) {
          homeGet_ = null;
        } else {
          homeGet_ = null;
          homeGetBuilder_ = null;
        }
        if (homeLossBuilder_ == null) {
          homeLoss_ = null;
        } else {
          homeLoss_ = null;
          homeLossBuilder_ = null;
        }
        time_ = "";

        if (awayGetBuilder_ == null) {
          awayGet_ = null;
        } else {
          awayGet_ = null;
          awayGetBuilder_ = null;
        }
        if (awayLossBuilder_ == null) {
          awayLoss_ = null;
        } else {
          awayLoss_ = null;
          awayLossBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_GoalScaleContent_descriptor;
      }

      @Override
      public GoalScaleContent getDefaultInstanceForType() {
        return GoalScaleContent.getDefaultInstance();
      }

      /**
       * Does not throw for this type, because isInitialized is true.
       */
      @Override
      public GoalScaleContent build() {
        GoalScaleContent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Takes each cell either as stored or by building its nested builder. That build yields a
       * snapshot, so later edits through getHomeGetBuilder do not reach the returned row.
       */
      @Override
      public GoalScaleContent buildPartial() {
        GoalScaleContent result = new GoalScaleContent(this);
        if (homeGetBuilder_ == null) {
          result.homeGet_ = homeGet_;
        } else {
          result.homeGet_ = homeGetBuilder_.build();
        }
        if (homeLossBuilder_ == null) {
          result.homeLoss_ = homeLoss_;
        } else {
          result.homeLoss_ = homeLossBuilder_.build();
        }
        // time_ is shared by reference; a String or a ByteString cannot change.
        result.time_ = time_;
        if (awayGetBuilder_ == null) {
          result.awayGet_ = awayGet_;
        } else {
          result.awayGet_ = awayGetBuilder_.build();
        }
        if (awayLossBuilder_ == null) {
          result.awayLoss_ = awayLoss_;
        } else {
          result.awayLoss_ = awayLossBuilder_.build();
        }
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
      /**
       * Typed merge for rows, the base class reflective merge for anything else.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GoalScaleContent) {
          return mergeFrom((GoalScaleContent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges present cells field by field through mergeHomeGet and its siblings, so a cell
       * present on both sides ends up with the combined non-default fields of both rather than
       * just other's. time is replaced only by a non-empty value.
       */
      public Builder mergeFrom(GoalScaleContent other) {
        if (other == GoalScaleContent.getDefaultInstance()) return this;
        if (other.hasHomeGet()) {
          mergeHomeGet(other.getHomeGet());
        }
        if (other.hasHomeLoss()) {
          mergeHomeLoss(other.getHomeLoss());
        }
        if (!other.getTime().isEmpty()) {
          time_ = other.time_;
          onChanged();
        }
        if (other.hasAwayGet()) {
          mergeAwayGet(other.getAwayGet());
        }
        if (other.hasAwayLoss()) {
          mergeAwayLoss(other.getAwayLoss());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse failure the partial row is merged in before the IOException is rethrown.
       */
      @Override
      public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
        GoalScaleContent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GoalScaleContent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Plain form of the home_get cell; it is set to null once homeGetBuilder_ takes over.
       */
      private GoalScale homeGet_;
      /**
       * Nested-builder form, created only by getHomeGetFieldBuilder; while non-null it is the
       * single source for this cell.
       */
      private SingleFieldBuilderV3<
          GoalScale, GoalScale.Builder, GoalScaleOrBuilder> homeGetBuilder_;
      /**
       * <pre>
       * 主队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
       * @return Whether the homeGet field is set.
       */
      public boolean hasHomeGet() {
        // Present if either form holds the cell, so once a nested builder exists the cell counts
        // as present even if nothing was set on it.
        return homeGetBuilder_ != null || homeGet_ != null;
      }
      /**
       * <pre>
       * 主队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
       * @return The homeGet.
       */
      public GoalScale getHomeGet() {
        // getMessage builds the nested builder's current state into a GoalScale.
        if (homeGetBuilder_ == null) {
          return homeGet_ == null ? GoalScale.getDefaultInstance() : homeGet_;
        } else {
          return homeGetBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 主队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
       */
      public Builder setHomeGet(GoalScale value) {
        // Replaces the cell. In the plain form a null value throws NullPointerException; in the
        // builder form the value goes to the nested builder.
        if (homeGetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          homeGet_ = value;
          onChanged();
        } else {
          homeGetBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       * 主队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
       */
      public Builder setHomeGet(
          GoalScale.Builder builderForValue) {
        // Builds builderForValue now and stores the result, so later edits to builderForValue do
        // not change this row.
        if (homeGetBuilder_ == null) {
          homeGet_ = builderForValue.build();
          onChanged();
        } else {
          homeGetBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * 主队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
       */
      public Builder mergeHomeGet(GoalScale value) {
        // With a cell already present, other's non-default fields are laid over it into a new
        // GoalScale; with none present, value is stored as it is, since cells cannot change.
        if (homeGetBuilder_ == null) {
          if (homeGet_ != null) {
            homeGet_ =
              GoalScale.newBuilder(homeGet_).mergeFrom(value).buildPartial();
          } else {
            homeGet_ = value;
          }
          onChanged();
        } else {
          homeGetBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       * 主队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
       */
      public Builder clearHomeGet() {
        // Returns the cell to absent and drops any nested builder.
        if (homeGetBuilder_ == null) {
          homeGet_ = null;
          onChanged();
        } else {
          homeGet_ = null;
          homeGetBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       * 主队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
       */
      public GoalScale.Builder getHomeGetBuilder() {
        
        // onChanged runs first because the caller may edit the returned builder directly. From
        // then on this row holds the cell in builder form and hasHomeGet reports true.
        onChanged();
        return getHomeGetFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 主队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
       */
      public GoalScaleOrBuilder getHomeGetOrBuilder() {
        // Returns the live nested builder when one exists, otherwise the stored or empty cell,
        // without creating a builder.
        if (homeGetBuilder_ != null) {
          return homeGetBuilder_.getMessageOrBuilder();
        } else {
          return homeGet_ == null ?
              GoalScale.getDefaultInstance() : homeGet_;
        }
      }
      /**
       * <pre>
       * 主队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_get = 1;</code>
       */
      private SingleFieldBuilderV3<
          GoalScale, GoalScale.Builder, GoalScaleOrBuilder> 
          getHomeGetFieldBuilder() {
        // Creates the nested builder seeded with the current cell, or the empty cell, linked to
        // this row through getParentForChildren so its edits mark the row changed, then nulls
        // homeGet_ to keep a single source.
        if (homeGetBuilder_ == null) {
          homeGetBuilder_ = new SingleFieldBuilderV3<
              GoalScale, GoalScale.Builder, GoalScaleOrBuilder>(
              getHomeGet(),
              getParentForChildren(),
              isClean());
          homeGet_ = null;
        }
        return homeGetBuilder_;
      }

      /**
       * home_loss cell, kept in the same two forms as home_get: a plain GoalScale or a nested
       * builder.
       */
      private GoalScale homeLoss_;
      private SingleFieldBuilderV3<
          GoalScale, GoalScale.Builder, GoalScaleOrBuilder> homeLossBuilder_;
      /**
       * <pre>
       * 主队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
       * @return Whether the homeLoss field is set.
       */
      public boolean hasHomeLoss() {
        // True once a nested builder exists or a cell was stored.
        return homeLossBuilder_ != null || homeLoss_ != null;
      }
      /**
       * <pre>
       * 主队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
       * @return The homeLoss.
       */
      public GoalScale getHomeLoss() {
        if (homeLossBuilder_ == null) {
          return homeLoss_ == null ? GoalScale.getDefaultInstance() : homeLoss_;
        } else {
          return homeLossBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 主队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
       */
      public Builder setHomeLoss(GoalScale value) {
        // Same replacement rules as setHomeGet: null throws in the plain form.
        if (homeLossBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          homeLoss_ = value;
          onChanged();
        } else {
          homeLossBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       * 主队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
       */
      public Builder setHomeLoss(
          GoalScale.Builder builderForValue) {
        if (homeLossBuilder_ == null) {
          homeLoss_ = builderForValue.build();
          onChanged();
        } else {
          homeLossBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * 主队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
       */
      public Builder mergeHomeLoss(GoalScale value) {
        // Merges field by field into an existing cell, or adopts value when none is set.
        if (homeLossBuilder_ == null) {
          if (homeLoss_ != null) {
            homeLoss_ =
              GoalScale.newBuilder(homeLoss_).mergeFrom(value).buildPartial();
          } else {
            homeLoss_ = value;
          }
          onChanged();
        } else {
          homeLossBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       * 主队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
       */
      public Builder clearHomeLoss() {
        if (homeLossBuilder_ == null) {
          homeLoss_ = null;
          onChanged();
        } else {
          homeLoss_ = null;
          homeLossBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       * 主队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
       */
      public GoalScale.Builder getHomeLossBuilder() {
        
        // Moves this cell into builder form, where it stays until clearHomeLoss or clear.
        onChanged();
        return getHomeLossFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 主队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
       */
      public GoalScaleOrBuilder getHomeLossOrBuilder() {
        if (homeLossBuilder_ != null) {
          return homeLossBuilder_.getMessageOrBuilder();
        } else {
          return homeLoss_ == null ?
              GoalScale.getDefaultInstance() : homeLoss_;
        }
      }
      /**
       * <pre>
       * 主队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale home_loss = 2;</code>
       */
      private SingleFieldBuilderV3<
          GoalScale, GoalScale.Builder, GoalScaleOrBuilder> 
          getHomeLossFieldBuilder() {
        // Seeds the builder from getHomeLoss, so an absent cell starts as the empty GoalScale.
        if (homeLossBuilder_ == null) {
          homeLossBuilder_ = new SingleFieldBuilderV3<
              GoalScale, GoalScale.Builder, GoalScaleOrBuilder>(
              getHomeLoss(),
              getParentForChildren(),
              isClean());
          homeLoss_ = null;
        }
        return homeLossBuilder_;
      }

      /**
       * Builder copy of time, a String or a ByteString, starting empty.
       */
      private Object time_ = "";
      /**
       * <pre>
       * 时间
       * </pre>
       *
       * <code>string time = 3;</code>
       * @return The time.
       */
      public String getTime() {
        Object ref = time_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          time_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 时间
       * </pre>
       *
       * <code>string time = 3;</code>
       * @return The bytes for time.
       */
      public ByteString
          getTimeBytes() {
        Object ref = time_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          time_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 时间
       * </pre>
       *
       * <code>string time = 3;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(
          String value) {
        // Null throws NullPointerException; clearTime returns to the empty default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 时间
       * </pre>
       *
       * <code>string time = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        
        // Resets to the default row's time, the empty string.
        time_ = getDefaultInstance().getTime();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 时间
       * </pre>
       *
       * <code>string time = 3;</code>
       * @param value The bytes for time to set.
       * @return This builder for chaining.
       */
      public Builder setTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 with IllegalArgumentException, keeping time decodable.
  checkByteStringIsUtf8(value);
        
        time_ = value;
        onChanged();
        return this;
      }

      /**
       * away_get cell in plain and nested-builder form, managed the same way as home_get.
       */
      private GoalScale awayGet_;
      private SingleFieldBuilderV3<
          GoalScale, GoalScale.Builder, GoalScaleOrBuilder> awayGetBuilder_;
      /**
       * <pre>
       * 客队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
       * @return Whether the awayGet field is set.
       */
      public boolean hasAwayGet() {
        // Same presence rule as hasHomeGet: a nested builder alone makes the cell present.
        return awayGetBuilder_ != null || awayGet_ != null;
      }
      /**
       * <pre>
       * 客队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
       * @return The awayGet.
       */
      public GoalScale getAwayGet() {
        if (awayGetBuilder_ == null) {
          return awayGet_ == null ? GoalScale.getDefaultInstance() : awayGet_;
        } else {
          return awayGetBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 客队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
       */
      public Builder setAwayGet(GoalScale value) {
        if (awayGetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          awayGet_ = value;
          onChanged();
        } else {
          awayGetBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       * 客队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
       */
      public Builder setAwayGet(
          GoalScale.Builder builderForValue) {
        if (awayGetBuilder_ == null) {
          awayGet_ = builderForValue.build();
          onChanged();
        } else {
          awayGetBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * 客队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
       */
      public Builder mergeAwayGet(GoalScale value) {
        // If both sides hold a cell, the merged cell takes other's scale only when non-empty and
        // other's flag only when true.
        if (awayGetBuilder_ == null) {
          if (awayGet_ != null) {
            awayGet_ =
              GoalScale.newBuilder(awayGet_).mergeFrom(value).buildPartial();
          } else {
            awayGet_ = value;
          }
          onChanged();
        } else {
          awayGetBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       * 客队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
       */
      public Builder clearAwayGet() {
        if (awayGetBuilder_ == null) {
          awayGet_ = null;
          onChanged();
        } else {
          awayGet_ = null;
          awayGetBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       * 客队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
       */
      public GoalScale.Builder getAwayGetBuilder() {
        
        // After this call the cell lives in the nested builder and edits to it mark this row
        // changed.
        onChanged();
        return getAwayGetFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 客队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
       */
      public GoalScaleOrBuilder getAwayGetOrBuilder() {
        if (awayGetBuilder_ != null) {
          return awayGetBuilder_.getMessageOrBuilder();
        } else {
          return awayGet_ == null ?
              GoalScale.getDefaultInstance() : awayGet_;
        }
      }
      /**
       * <pre>
       * 客队进球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_get = 4;</code>
       */
      private SingleFieldBuilderV3<
          GoalScale, GoalScale.Builder, GoalScaleOrBuilder> 
          getAwayGetFieldBuilder() {
        // Seeds the away_get builder from the current or empty cell and nulls the plain form.
        if (awayGetBuilder_ == null) {
          awayGetBuilder_ = new SingleFieldBuilderV3<
              GoalScale, GoalScale.Builder, GoalScaleOrBuilder>(
              getAwayGet(),
              getParentForChildren(),
              isClean());
          awayGet_ = null;
        }
        return awayGetBuilder_;
      }

      /**
       * away_loss cell, again in plain and nested-builder form.
       */
      private GoalScale awayLoss_;
      private SingleFieldBuilderV3<
          GoalScale, GoalScale.Builder, GoalScaleOrBuilder> awayLossBuilder_;
      /**
       * <pre>
       * 客队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
       * @return Whether the awayLoss field is set.
       */
      public boolean hasAwayLoss() {
        return awayLossBuilder_ != null || awayLoss_ != null;
      }
      /**
       * <pre>
       * 客队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
       * @return The awayLoss.
       */
      public GoalScale getAwayLoss() {
        if (awayLossBuilder_ == null) {
          return awayLoss_ == null ? GoalScale.getDefaultInstance() : awayLoss_;
        } else {
          return awayLossBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 客队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
       */
      public Builder setAwayLoss(GoalScale value) {
        if (awayLossBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          awayLoss_ = value;
          onChanged();
        } else {
          awayLossBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       * 客队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
       */
      public Builder setAwayLoss(
          GoalScale.Builder builderForValue) {
        if (awayLossBuilder_ == null) {
          awayLoss_ = builderForValue.build();
          onChanged();
        } else {
          awayLossBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * 客队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
       */
      public Builder mergeAwayLoss(GoalScale value) {
        // Field-wise merge into an existing away_loss cell, or adoption of value when none is set.
        if (awayLossBuilder_ == null) {
          if (awayLoss_ != null) {
            awayLoss_ =
              GoalScale.newBuilder(awayLoss_).mergeFrom(value).buildPartial();
          } else {
            awayLoss_ = value;
          }
          onChanged();
        } else {
          awayLossBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       * 客队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
       */
      public Builder clearAwayLoss() {
        if (awayLossBuilder_ == null) {
          awayLoss_ = null;
          onChanged();
        } else {
          awayLoss_ = null;
          awayLossBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       * 客队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
       */
      public GoalScale.Builder getAwayLossBuilder() {
        
        onChanged();
        return getAwayLossFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 客队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
       */
      public GoalScaleOrBuilder getAwayLossOrBuilder() {
        if (awayLossBuilder_ != null) {
          return awayLossBuilder_.getMessageOrBuilder();
        } else {
          return awayLoss_ == null ?
              GoalScale.getDefaultInstance() : awayLoss_;
        }
      }
      /**
       * <pre>
       * 客队失球
       * </pre>
       *
       * <code>.matchdetail.football.analysis.GoalsGetLoss.GoalScale away_loss = 5;</code>
       */
      private SingleFieldBuilderV3<
          GoalScale, GoalScale.Builder, GoalScaleOrBuilder> 
          getAwayLossFieldBuilder() {
        // Seeds the away_loss builder from getAwayLoss and nulls awayLoss_ so one form is active.
        if (awayLossBuilder_ == null) {
          awayLossBuilder_ = new SingleFieldBuilderV3<
              GoalScale, GoalScale.Builder, GoalScaleOrBuilder>(
              getAwayLoss(),
              getParentForChildren(),
              isClean());
          awayLoss_ = null;
        }
        return awayLossBuilder_;
      }
      /**
       * Drops the given set; rows keep no unknown fields.
       */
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


      // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent)
    private static final GoalScaleContent DEFAULT_INSTANCE;
    static {
      // Empty row with all four cells absent and time empty; addContent30Builder and
      // addContent50Builder seed new entries from it.
      DEFAULT_INSTANCE = new GoalScaleContent();
    }

    public static GoalScaleContent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by the GoalsGetLoss parsing constructor for every content_30 and content_50 entry.
     */
    private static final Parser<GoalScaleContent>
        PARSER = new AbstractParser<GoalScaleContent>() {
      @Override
      public GoalScaleContent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GoalScaleContent(input, extensionRegistry);
      }
    };

    public static Parser<GoalScaleContent> parser() {
      return PARSER;
    }

    @Override
    public Parser<GoalScaleContent> getParserForType() {
      return PARSER;
    }

    @Override
    public GoalScaleContent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side shared by TitleOfGetLoss and its Builder. TitleOfGetLoss is a flat header of five
   * strings (fields 1 to 5) with no presence tracking and no nested messages, so empty means unset
   * for each of them.
   */
  public interface TitleOfGetLossOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss)
      MessageOrBuilder {

    /**
     * <pre>
     * 进球数
     * </pre>
     *
     * <code>string home_get = 1;</code>
     * @return The homeGet.
     */
    String getHomeGet();
    /**
     * <pre>
     * 进球数
     * </pre>
     *
     * <code>string home_get = 1;</code>
     * @return The bytes for homeGet.
     */
    ByteString
        getHomeGetBytes();

    /**
     * <pre>
     * 失球数
     * </pre>
     *
     * <code>string home_loss = 2;</code>
     * @return The homeLoss.
     */
    String getHomeLoss();
    /**
     * <pre>
     * 失球数
     * </pre>
     *
     * <code>string home_loss = 2;</code>
     * @return The bytes for homeLoss.
     */
    ByteString
        getHomeLossBytes();

    /**
     * <pre>
     * 近来X场
     * </pre>
     *
     * <code>string time = 3;</code>
     * @return The time.
     */
    String getTime();
    /**
     * <pre>
     * 近来X场
     * </pre>
     *
     * <code>string time = 3;</code>
     * @return The bytes for time.
     */
    ByteString
        getTimeBytes();

    /**
     * <pre>
     * 进球数
     * </pre>
     *
     * <code>string away_get = 4;</code>
     * @return The awayGet.
     */
    String getAwayGet();
    /**
     * <pre>
     * 进球数
     * </pre>
     *
     * <code>string away_get = 4;</code>
     * @return The bytes for awayGet.
     */
    ByteString
        getAwayGetBytes();

    /**
     * <pre>
     * 失球数
     * </pre>
     *
     * <code>string away_loss = 5;</code>
     * @return The awayLoss.
     */
    String getAwayLoss();
    /**
     * <pre>
     * 失球数
     * </pre>
     *
     * <code>string away_loss = 5;</code>
     * @return The bytes for awayLoss.
     */
    ByteString
        getAwayLossBytes();
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss}
   */
  public static final class TitleOfGetLoss extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss)
      TitleOfGetLossOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use TitleOfGetLoss.newBuilder() to construct.
    private TitleOfGetLoss(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * All five strings start empty; this is DEFAULT_INSTANCE and the starting point for parsing.
     */
    private TitleOfGetLoss() {
      homeGet_ = "";
      homeLoss_ = "";
      time_ = "";
      awayGet_ = "";
      awayLoss_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Tags 10, 18, 26, 34 and 42 fill fields 1 to 5. Every field is length-delimited and UTF-8
     * checked, and a repeated tag overwrites the earlier value.
     */
    private TitleOfGetLoss(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is 1 << 3 | 2, the home_get string.
            case 10: {
              String s = input.readStringRequireUtf8();

              homeGet_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();

              homeLoss_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              time_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              awayGet_ = s;
              break;
            }
            // Tag 42 is 5 << 3 | 2, the away_loss string.
            case 42: {
              String s = input.readStringRequireUtf8();

              awayLoss_ = s;
              break;
            }
            // Unknown tags are skipped; an end-group tag ends the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled header to the exception for the builder's stream merge.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_TitleOfGetLoss_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_TitleOfGetLoss_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      TitleOfGetLoss.class, TitleOfGetLoss.Builder.class);
    }

    public static final int HOME_GET_FIELD_NUMBER = 1;
    /**
     * Like every string field here, holds a String or a ByteString and caches whichever form was
     * last asked for; volatile so the cached swap is seen by other threads.
     */
    private volatile Object homeGet_;
    /**
     * <pre>
     * 进球数
     * </pre>
     *
     * <code>string home_get = 1;</code>
     * @return The homeGet.
     */
    @Override
    public String getHomeGet() {
      Object ref = homeGet_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        homeGet_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 进球数
     * </pre>
     *
     * <code>string home_get = 1;</code>
     * @return The bytes for homeGet.
     */
    @Override
    public ByteString
        getHomeGetBytes() {
      // Encodes once and caches, so writeTo and getSerializedSize reuse the same bytes.
      Object ref = homeGet_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        homeGet_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HOME_LOSS_FIELD_NUMBER = 2;
    private volatile Object homeLoss_;
    /**
     * <pre>
     * 失球数
     * </pre>
     *
     * <code>string home_loss = 2;</code>
     * @return The homeLoss.
     */
    @Override
    public String getHomeLoss() {
      Object ref = homeLoss_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        homeLoss_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 失球数
     * </pre>
     *
     * <code>string home_loss = 2;</code>
     * @return The bytes for homeLoss.
     */
    @Override
    public ByteString
        getHomeLossBytes() {
      Object ref = homeLoss_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        homeLoss_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TIME_FIELD_NUMBER = 3;
    private volatile Object time_;
    /**
     * <pre>
     * 近来X场
     * </pre>
     *
     * <code>string time = 3;</code>
     * @return The time.
     */
    @Override
    public String getTime() {
      Object ref = time_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        time_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 近来X场
     * </pre>
     *
     * <code>string time = 3;</code>
     * @return The bytes for time.
     */
    @Override
    public ByteString
        getTimeBytes() {
      Object ref = time_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        time_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AWAY_GET_FIELD_NUMBER = 4;
    private volatile Object awayGet_;
    /**
     * <pre>
     * 进球数
     * </pre>
     *
     * <code>string away_get = 4;</code>
     * @return The awayGet.
     */
    @Override
    public String getAwayGet() {
      Object ref = awayGet_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        awayGet_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 进球数
     * </pre>
     *
     * <code>string away_get = 4;</code>
     * @return The bytes for awayGet.
     */
    @Override
    public ByteString
        getAwayGetBytes() {
      Object ref = awayGet_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        awayGet_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AWAY_LOSS_FIELD_NUMBER = 5;
    private volatile Object awayLoss_;
    /**
     * <pre>
     * 失球数
     * </pre>
     *
     * <code>string away_loss = 5;</code>
     * @return The awayLoss.
     */
    @Override
    public String getAwayLoss() {
      Object ref = awayLoss_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        awayLoss_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 失球数
     * </pre>
     *
     * <code>string away_loss = 5;</code>
     * @return The bytes for awayLoss.
     */
    @Override
    public ByteString
        getAwayLossBytes() {
      Object ref = awayLoss_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        awayLoss_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * No required fields, so this settles on 1 the first time and returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Empty strings are omitted, so a header with only time set writes just tag 26, a length and
     * the bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getHomeGetBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, homeGet_);
      }
      if (!getHomeLossBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, homeLoss_);
      }
      if (!getTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, time_);
      }
      if (!getAwayGetBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, awayGet_);
      }
      if (!getAwayLossBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, awayLoss_);
      }
    }

    /**
     * Must skip exactly what writeTo skips. Example: home_get and time each holding 2 ASCII
     * characters and the others empty give (1 + 1 + 2) + (1 + 1 + 2) = 8; the result is cached in
     * memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getHomeGetBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, homeGet_);
      }
      if (!getHomeLossBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, homeLoss_);
      }
      if (!getTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, time_);
      }
      if (!getAwayGetBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, awayGet_);
      }
      if (!getAwayLossBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, awayLoss_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Equal when all five decoded strings match; with no presence, an unset field and an empty one
     * compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TitleOfGetLoss)) {
        return super.equals(obj);
      }
      TitleOfGetLoss other = (TitleOfGetLoss) obj;

      return getHomeGet()
          .equals(other.getHomeGet())
          && getHomeLoss()
          .equals(other.getHomeLoss())
          && getTime()
          .equals(other.getTime())
          && getAwayGet()
          .equals(other.getAwayGet())
          && getAwayLoss()
          .equals(other.getAwayLoss());
    }

    /**
     * Mixes all five fields unconditionally, each as field number then string hash; cached with 0
     * meaning not yet computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + HOME_GET_FIELD_NUMBER;
      hash = (53 * hash) + getHomeGet().hashCode();
      hash = (37 * hash) + HOME_LOSS_FIELD_NUMBER;
      hash = (53 * hash) + getHomeLoss().hashCode();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime().hashCode();
      hash = (37 * hash) + AWAY_GET_FIELD_NUMBER;
      hash = (53 * hash) + getAwayGet().hashCode();
      hash = (37 * hash) + AWAY_LOSS_FIELD_NUMBER;
      hash = (53 * hash) + getAwayLoss().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parse entry points delegating to PARSER, as for the other types.
     */
    public static TitleOfGetLoss parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TitleOfGetLoss parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TitleOfGetLoss parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TitleOfGetLoss parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TitleOfGetLoss parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TitleOfGetLoss parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static TitleOfGetLoss parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TitleOfGetLoss parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TitleOfGetLoss parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TitleOfGetLoss parseFrom(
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
    public static Builder newBuilder(TitleOfGetLoss prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Copies the non-empty strings into a new builder, or returns a plain builder for the default
     * header.
     */
    @Override
    public Builder toBuilder() {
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
     * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss)
        TitleOfGetLossOrBuilder {
      /**
       * TitleOfGetLoss.Builder holds five String-or-ByteString slots that buildPartial copies by
       * reference into a new header.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_TitleOfGetLoss_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_TitleOfGetLoss_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TitleOfGetLoss.class, TitleOfGetLoss.Builder.class);
      }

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
      /**
       * Resets all five strings to empty after the base class clears its state.
       */
      @Override
      public Builder clear() {
        super.clear();
        homeGet_ = "";

        homeLoss_ = "";

        time_ = "";

        awayGet_ = "";

        awayLoss_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_TitleOfGetLoss_descriptor;
      }

      @Override
      public TitleOfGetLoss getDefaultInstanceForType() {
        return TitleOfGetLoss.getDefaultInstance();
      }

      @Override
      public TitleOfGetLoss build() {
        TitleOfGetLoss result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each slot by reference. Later setter calls on the builder replace references rather
       * than change them, so the built header keeps its values.
       */
      @Override
      public TitleOfGetLoss buildPartial() {
        TitleOfGetLoss result = new TitleOfGetLoss(this);
        result.homeGet_ = homeGet_;
        result.homeLoss_ = homeLoss_;
        result.time_ = time_;
        result.awayGet_ = awayGet_;
        result.awayLoss_ = awayLoss_;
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
        if (other instanceof TitleOfGetLoss) {
          return mergeFrom((TitleOfGetLoss)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only fields where other is non-empty. Example: the builder has home_get "a";
       * other has home_get "" and time "b"; the result keeps home_get "a" and takes time "b".
       */
      public Builder mergeFrom(TitleOfGetLoss other) {
        if (other == TitleOfGetLoss.getDefaultInstance()) return this;
        if (!other.getHomeGet().isEmpty()) {
          homeGet_ = other.homeGet_;
          onChanged();
        }
        if (!other.getHomeLoss().isEmpty()) {
          homeLoss_ = other.homeLoss_;
          onChanged();
        }
        if (!other.getTime().isEmpty()) {
          time_ = other.time_;
          onChanged();
        }
        if (!other.getAwayGet().isEmpty()) {
          awayGet_ = other.awayGet_;
          onChanged();
        }
        if (!other.getAwayLoss().isEmpty()) {
          awayLoss_ = other.awayLoss_;
          onChanged();
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Stream merge that keeps the fields parsed before a failure, as in the other builders.
       */
      @Override
      public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
        TitleOfGetLoss parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TitleOfGetLoss) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder slot for home_get; it starts empty and may later hold a String or a ByteString.
       */
      private Object homeGet_ = "";
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string home_get = 1;</code>
       * @return The homeGet.
       */
      public String getHomeGet() {
        Object ref = homeGet_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          homeGet_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string home_get = 1;</code>
       * @return The bytes for homeGet.
       */
      public ByteString
          getHomeGetBytes() {
        Object ref = homeGet_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          homeGet_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string home_get = 1;</code>
       * @param value The homeGet to set.
       * @return This builder for chaining.
       */
      public Builder setHomeGet(
          String value) {
        // Null throws NullPointerException; clearHomeGet restores the empty default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        homeGet_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string home_get = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearHomeGet() {
        
        homeGet_ = getDefaultInstance().getHomeGet();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string home_get = 1;</code>
       * @param value The bytes for homeGet to set.
       * @return This builder for chaining.
       */
      public Builder setHomeGetBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 throw IllegalArgumentException before anything is stored.
  checkByteStringIsUtf8(value);
        
        homeGet_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder slot for home_loss, starting empty.
       */
      private Object homeLoss_ = "";
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string home_loss = 2;</code>
       * @return The homeLoss.
       */
      public String getHomeLoss() {
        Object ref = homeLoss_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          homeLoss_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string home_loss = 2;</code>
       * @return The bytes for homeLoss.
       */
      public ByteString
          getHomeLossBytes() {
        Object ref = homeLoss_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          homeLoss_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string home_loss = 2;</code>
       * @param value The homeLoss to set.
       * @return This builder for chaining.
       */
      public Builder setHomeLoss(
          String value) {
        // Null throws; an empty string is accepted and is then omitted when written.
        if (value == null) {
    throw new NullPointerException();
  }
  
        homeLoss_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string home_loss = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearHomeLoss() {
        
        homeLoss_ = getDefaultInstance().getHomeLoss();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string home_loss = 2;</code>
       * @param value The bytes for homeLoss to set.
       * @return This builder for chaining.
       */
      public Builder setHomeLossBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        homeLoss_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder slot for time, starting empty.
       */
      private Object time_ = "";
      /**
       * <pre>
       * 近来X场
       * </pre>
       *
       * <code>string time = 3;</code>
       * @return The time.
       */
      public String getTime() {
        Object ref = time_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          time_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 近来X场
       * </pre>
       *
       * <code>string time = 3;</code>
       * @return The bytes for time.
       */
      public ByteString
          getTimeBytes() {
        Object ref = time_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          time_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 近来X场
       * </pre>
       *
       * <code>string time = 3;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(
          String value) {
        // Null throws; clearTime is the way back to the default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 近来X场
       * </pre>
       *
       * <code>string time = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        
        time_ = getDefaultInstance().getTime();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 近来X场
       * </pre>
       *
       * <code>string time = 3;</code>
       * @param value The bytes for time to set.
       * @return This builder for chaining.
       */
      public Builder setTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        time_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder slot for away_get, starting empty.
       */
      private Object awayGet_ = "";
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string away_get = 4;</code>
       * @return The awayGet.
       */
      public String getAwayGet() {
        Object ref = awayGet_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          awayGet_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string away_get = 4;</code>
       * @return The bytes for awayGet.
       */
      public ByteString
          getAwayGetBytes() {
        Object ref = awayGet_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          awayGet_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string away_get = 4;</code>
       * @param value The awayGet to set.
       * @return This builder for chaining.
       */
      public Builder setAwayGet(
          String value) {
        // Null throws; the value replaces any earlier one.
        if (value == null) {
    throw new NullPointerException();
  }
  
        awayGet_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string away_get = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAwayGet() {
        
        awayGet_ = getDefaultInstance().getAwayGet();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 进球数
       * </pre>
       *
       * <code>string away_get = 4;</code>
       * @param value The bytes for awayGet to set.
       * @return This builder for chaining.
       */
      public Builder setAwayGetBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        awayGet_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder slot for away_loss, starting empty.
       */
      private Object awayLoss_ = "";
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string away_loss = 5;</code>
       * @return The awayLoss.
       */
      public String getAwayLoss() {
        Object ref = awayLoss_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          awayLoss_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string away_loss = 5;</code>
       * @return The bytes for awayLoss.
       */
      public ByteString
          getAwayLossBytes() {
        Object ref = awayLoss_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          awayLoss_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string away_loss = 5;</code>
       * @param value The awayLoss to set.
       * @return This builder for chaining.
       */
      public Builder setAwayLoss(
          String value) {
        // Null throws; the value replaces any earlier one.
        if (value == null) {
    throw new NullPointerException();
  }
  
        awayLoss_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string away_loss = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAwayLoss() {
        
        awayLoss_ = getDefaultInstance().getAwayLoss();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 失球数
       * </pre>
       *
       * <code>string away_loss = 5;</code>
       * @param value The bytes for awayLoss to set.
       * @return This builder for chaining.
       */
      public Builder setAwayLossBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        awayLoss_ = value;
        onChanged();
        return this;
      }
      /**
       * Drops the given set; headers keep no unknown fields.
       */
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


      // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss)
    private static final TitleOfGetLoss DEFAULT_INSTANCE;
    static {
      // Empty header, returned by GoalsGetLoss.getTitle when no title is set.
      DEFAULT_INSTANCE = new TitleOfGetLoss();
    }

    public static TitleOfGetLoss getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by the GoalsGetLoss parsing constructor for field 1.
     */
    private static final Parser<TitleOfGetLoss>
        PARSER = new AbstractParser<TitleOfGetLoss>() {
      @Override
      public TitleOfGetLoss parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TitleOfGetLoss(input, extensionRegistry);
      }
    };

    public static Parser<TitleOfGetLoss> parser() {
      return PARSER;
    }

    @Override
    public Parser<TitleOfGetLoss> getParserForType() {
      return PARSER;
    }

    @Override
    public TitleOfGetLoss getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private int bitField0_;
  public static final int TITLE_FIELD_NUMBER = 1;
  /**
   * null means no title was set; getTitle substitutes the empty header.
   */
  private TitleOfGetLoss title_;
  /**
   * <pre>
   * 表头数据
   * </pre>
   *
   * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
   * @return Whether the title field is set.
   */
  @Override
  public boolean hasTitle() {
    // Presence by null alone, so a title set to an empty header still counts and is written as tag
    // 10 with length 0.
    return title_ != null;
  }
  /**
   * <pre>
   * 表头数据
   * </pre>
   *
   * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
   * @return The title.
   */
  @Override
  public TitleOfGetLoss getTitle() {
    // Absent titles read as the shared empty header, so callers can read its strings without a
    // null check.
    return title_ == null ? TitleOfGetLoss.getDefaultInstance() : title_;
  }
  /**
   * <pre>
   * 表头数据
   * </pre>
   *
   * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
   */
  @Override
  public TitleOfGetLossOrBuilder getTitleOrBuilder() {
    return getTitle();
  }

  public static final int CONTENT_30_FIELD_NUMBER = 2;
  /**
   * After construction this is either the shared empty list or an unmodifiable list, so the
   * getters below hand it out directly without letting callers change the message.
   */
  private List<GoalScaleContent> content30_;
  /**
   * <pre>
   * 最近30场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
   */
  @Override
  public List<GoalScaleContent> getContent30List() {
    // Returns the stored list itself; any attempt to add to or remove from it throws
    // UnsupportedOperationException.
    return content30_;
  }
  /**
   * <pre>
   * 最近30场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
   */
  @Override
  public List<? extends GoalScaleContentOrBuilder> 
      getContent30OrBuilderList() {
    return content30_;
  }
  /**
   * <pre>
   * 最近30场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
   */
  @Override
  public int getContent30Count() {
    // Row count; 0 for a message whose input had no tag-18 records.
    return content30_.size();
  }
  /**
   * <pre>
   * 最近30场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
   */
  @Override
  public GoalScaleContent getContent30(int index) {
    // Indexes the list; an index outside 0 to count - 1 throws IndexOutOfBoundsException.
    return content30_.get(index);
  }
  /**
   * <pre>
   * 最近30场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
   */
  @Override
  public GoalScaleContentOrBuilder getContent30OrBuilder(
      int index) {
    return content30_.get(index);
  }

  public static final int CONTENT_50_FIELD_NUMBER = 3;
  /**
   * content_50 list, sealed the same way as content30_.
   */
  private List<GoalScaleContent> content50_;
  /**
   * <pre>
   * 最近50场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
   */
  @Override
  public List<GoalScaleContent> getContent50List() {
    return content50_;
  }
  /**
   * <pre>
   * 最近50场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
   */
  @Override
  public List<? extends GoalScaleContentOrBuilder> 
      getContent50OrBuilderList() {
    return content50_;
  }
  /**
   * <pre>
   * 最近50场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
   */
  @Override
  public int getContent50Count() {
    return content50_.size();
  }
  /**
   * <pre>
   * 最近50场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
   */
  @Override
  public GoalScaleContent getContent50(int index) {
    return content50_.get(index);
  }
  /**
   * <pre>
   * 最近50场
   * </pre>
   *
   * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
   */
  @Override
  public GoalScaleContentOrBuilder getContent50OrBuilder(
      int index) {
    return content50_.get(index);
  }

  /**
   * No required fields anywhere in the tree, so this settles on 1 the first time and returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the title, then each content_30 row, then each content_50 row. Every row is its own
   * tag-and-length record, so row order is kept and an empty list writes nothing.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (title_ != null) {
      output.writeMessage(1, getTitle());
    }
    for (int i = 0; i < content30_.size(); i++) {
      output.writeMessage(2, content30_.get(i));
    }
    for (int i = 0; i < content50_.size(); i++) {
      output.writeMessage(3, content50_.get(i));
    }
  }

  /**
   * Example: a 4-byte title and two content_30 rows of 7 bytes each give (1 + 1 + 4) + 2 × (1 + 1
   * + 7) = 24. The loops must match writeTo, or parent length prefixes break; the result is cached
   * in memoizedSize.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (title_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getTitle());
    }
    for (int i = 0; i < content30_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, content30_.get(i));
    }
    for (int i = 0; i < content50_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, content50_.get(i));
    }
    memoizedSize = size;
    return size;
  }

  /**
   * The title must match in presence, then in value. Both lists are compared with List.equals, so
   * the same rows in another order are unequal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof GoalsGetLoss)) {
      return super.equals(obj);
    }
    GoalsGetLoss other = (GoalsGetLoss) obj;

    if (hasTitle() != other.hasTitle()) return false;
    if (hasTitle()) {
      if (!getTitle()
          .equals(other.getTitle())) return false;
    }
    if (!getContent30List()
        .equals(other.getContent30List())) return false;
    if (!getContent50List()
        .equals(other.getContent50List())) return false;
    return true;
  }

  /**
   * Lists are mixed in only when non-empty, so a message with no rows hashes the same however its
   * empty list was produced; cached with 0 meaning not computed.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasTitle()) {
      hash = (37 * hash) + TITLE_FIELD_NUMBER;
      hash = (53 * hash) + getTitle().hashCode();
    }
    if (getContent30Count() > 0) {
      hash = (37 * hash) + CONTENT_30_FIELD_NUMBER;
      hash = (53 * hash) + getContent30List().hashCode();
    }
    if (getContent50Count() > 0) {
      hash = (37 * hash) + CONTENT_50_FIELD_NUMBER;
      hash = (53 * hash) + getContent50List().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Top-level parse entry points; each delegates to PARSER and returns a message whose lists are
   * sealed.
   */
  public static GoalsGetLoss parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GoalsGetLoss parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GoalsGetLoss parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GoalsGetLoss parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GoalsGetLoss parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GoalsGetLoss parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then one message of that length, so several messages can
   * share one stream.
   */
  public static GoalsGetLoss parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static GoalsGetLoss parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GoalsGetLoss parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GoalsGetLoss parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE, whose toBuilder returns an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GoalsGetLoss prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default message has nothing to copy; any other message is merged into a fresh builder,
   * adopting its lists without copying them.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as part of a parent builder, which is told about changes
   * through onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss)
      GoalsGetLossOrBuilder {
    /**
     * GoalsGetLoss.Builder keeps title in plain or nested-builder form like the row builder, and
     * each repeated field either as a List with a mutability bit in bitField0_ or, once a builder
     * view is requested, as a RepeatedFieldBuilderV3. Every list method checks which form is
     * active.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      GoalsGetLoss.class, GoalsGetLoss.Builder.class);
    }

    /**
     * Builders are created only through newBuilder, toBuilder and newBuilderForType.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the base class flag alwaysUseFieldBuilders is set, both lists move straight into their
     * field builders; otherwise they stay plain lists until a builder view is asked for.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getContent30FieldBuilder();
        getContent50FieldBuilder();
      }
    }
    /**
     * Resets title, and sets each list back to the shared empty list with its bit cleared or, if a
     * field builder exists, clears that builder in place so it stays the active form.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (titleBuilder_ == null) {
        title_ = null;
      } else {
        title_ = null;
        titleBuilder_ = null;
      }
      if (content30Builder_ == null) {
        content30_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        content30Builder_.clear();
      }
      if (content50Builder_ == null) {
        content50_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        content50Builder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return GoalsGetLossOuterClass.internal_static_matchdetail_football_analysis_GoalsGetLoss_descriptor;
    }

    @Override
    public GoalsGetLoss getDefaultInstanceForType() {
      return GoalsGetLoss.getDefaultInstance();
    }

    /**
     * Does not throw for this type, because isInitialized is true.
     */
    @Override
    public GoalsGetLoss build() {
      GoalsGetLoss result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Assembles the message; each list is sealed and shared with the result rather than copied.
     */
    @Override
    public GoalsGetLoss buildPartial() {
      GoalsGetLoss result = new GoalsGetLoss(this);
      if (titleBuilder_ == null) {
        result.title_ = title_;
      } else {
        result.title_ = titleBuilder_.build();
      }
      if (content30Builder_ == null) {
        // If the builder owns a mutable list, it is wrapped unmodifiable for the message and the
        // bit is cleared. The next edit through this builder then copies the list first in
        // ensureContent30IsMutable, so the built message never sees later changes.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          content30_ = java.util.Collections.unmodifiableList(content30_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.content30_ = content30_;
      } else {
        // The field builder produces its own unmodifiable list of built rows.
        result.content30_ = content30Builder_.build();
      }
      if (content50Builder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          content50_ = java.util.Collections.unmodifiableList(content50_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.content50_ = content50_;
      } else {
        result.content50_ = content50Builder_.build();
      }
      // The message does not keep the builder's bits.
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
    /**
     * Typed merge for GoalsGetLoss, the base class reflective merge for anything else.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof GoalsGetLoss) {
        return mergeFrom((GoalsGetLoss)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * The title merges field by field. For each list, other's rows are appended after this
     * builder's rows; if this side is empty the other message's list is adopted without copying
     * and the bit cleared, so it is copied only when this builder later changes it. Example:
     * builder rows [A] and other rows [B, C] give [A, B, C].
     */
    public Builder mergeFrom(GoalsGetLoss other) {
      if (other == GoalsGetLoss.getDefaultInstance()) return this;
      if (other.hasTitle()) {
        mergeTitle(other.getTitle());
      }
      if (content30Builder_ == null) {
        if (!other.content30_.isEmpty()) {
          if (content30_.isEmpty()) {
            content30_ = other.content30_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureContent30IsMutable();
            content30_.addAll(other.content30_);
          }
          onChanged();
        }
      } else {
        // Field-builder form: an empty field builder is disposed and replaced by other's list, and
        // it is recreated around that list only when alwaysUseFieldBuilders is set; a non-empty
        // one appends other's rows.
        if (!other.content30_.isEmpty()) {
          if (content30Builder_.isEmpty()) {
            content30Builder_.dispose();
            content30Builder_ = null;
            content30_ = other.content30_;
            bitField0_ = (bitField0_ & ~0x00000002);
            content30Builder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getContent30FieldBuilder() : null;
          } else {
            content30Builder_.addAllMessages(other.content30_);
          }
        }
      }
      if (content50Builder_ == null) {
        if (!other.content50_.isEmpty()) {
          if (content50_.isEmpty()) {
            content50_ = other.content50_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureContent50IsMutable();
            content50_.addAll(other.content50_);
          }
          onChanged();
        }
      } else {
        if (!other.content50_.isEmpty()) {
          if (content50Builder_.isEmpty()) {
            content50Builder_.dispose();
            content50Builder_ = null;
            content50_ = other.content50_;
            bitField0_ = (bitField0_ & ~0x00000004);
            content50Builder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getContent50FieldBuilder() : null;
          } else {
            content50Builder_.addAllMessages(other.content50_);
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

    /**
     * Stream merge that keeps the part parsed before a failure, then rethrows the IOException.
     */
    @Override
    public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
      GoalsGetLoss parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GoalsGetLoss) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x00000002 means content30_ is a private ArrayList this builder may change in place; bit
     * 0x00000004 means the same for content50_. A clear bit means the list may be shared and must
     * be copied before any change.
     */
    private int bitField0_;

    /**
     * Plain form of the title; it is nulled once titleBuilder_ is created.
     */
    private TitleOfGetLoss title_;
    /**
     * Nested-builder form of the title, made by getTitleFieldBuilder.
     */
    private SingleFieldBuilderV3<
        TitleOfGetLoss, TitleOfGetLoss.Builder, TitleOfGetLossOrBuilder> titleBuilder_;
    /**
     * <pre>
     * 表头数据
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
     * @return Whether the title field is set.
     */
    public boolean hasTitle() {
      // True once a nested builder exists or a title was stored, even if that title is empty.
      return titleBuilder_ != null || title_ != null;
    }
    /**
     * <pre>
     * 表头数据
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
     * @return The title.
     */
    public TitleOfGetLoss getTitle() {
      if (titleBuilder_ == null) {
        return title_ == null ? TitleOfGetLoss.getDefaultInstance() : title_;
      } else {
        return titleBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 表头数据
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
     */
    public Builder setTitle(TitleOfGetLoss value) {
      // The plain form rejects null with NullPointerException; the builder form passes value to
      // the nested builder.
      if (titleBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        title_ = value;
        onChanged();
      } else {
        titleBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 表头数据
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
     */
    public Builder setTitle(
        TitleOfGetLoss.Builder builderForValue) {
      if (titleBuilder_ == null) {
        title_ = builderForValue.build();
        onChanged();
      } else {
        titleBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 表头数据
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
     */
    public Builder mergeTitle(TitleOfGetLoss value) {
      // Lays other's non-empty strings over the current title, or stores value directly when no
      // title exists yet.
      if (titleBuilder_ == null) {
        if (title_ != null) {
          title_ =
            TitleOfGetLoss.newBuilder(title_).mergeFrom(value).buildPartial();
        } else {
          title_ = value;
        }
        onChanged();
      } else {
        titleBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 表头数据
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
     */
    public Builder clearTitle() {
      // Returns the title to absent and drops any nested builder.
      if (titleBuilder_ == null) {
        title_ = null;
        onChanged();
      } else {
        title_ = null;
        titleBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 表头数据
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
     */
    public TitleOfGetLoss.Builder getTitleBuilder() {
      
      // onChanged runs first because the caller may edit the returned builder directly; the title
      // stays in builder form afterwards.
      onChanged();
      return getTitleFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 表头数据
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
     */
    public TitleOfGetLossOrBuilder getTitleOrBuilder() {
      if (titleBuilder_ != null) {
        return titleBuilder_.getMessageOrBuilder();
      } else {
        return title_ == null ?
            TitleOfGetLoss.getDefaultInstance() : title_;
      }
    }
    /**
     * <pre>
     * 表头数据
     * </pre>
     *
     * <code>.matchdetail.football.analysis.GoalsGetLoss.TitleOfGetLoss title = 1;</code>
     */
    private SingleFieldBuilderV3<
        TitleOfGetLoss, TitleOfGetLoss.Builder, TitleOfGetLossOrBuilder> 
        getTitleFieldBuilder() {
      // Moves the title into builder form, seeded with the current or empty header and linked so
      // nested edits mark this builder changed.
      if (titleBuilder_ == null) {
        titleBuilder_ = new SingleFieldBuilderV3<
            TitleOfGetLoss, TitleOfGetLoss.Builder, TitleOfGetLossOrBuilder>(
                getTitle(),
                getParentForChildren(),
                isClean());
        title_ = null;
      }
      return titleBuilder_;
    }

    /**
     * Starts as the shared empty list with bit 0x00000002 clear, so the first add allocates a
     * private copy.
     */
    private List<GoalScaleContent> content30_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: if the bit is clear the list may be shared, either the empty list or one
     * adopted from a message, so it is copied into a new ArrayList and the bit is set. Every
     * plain-form edit calls this first.
     */
    private void ensureContent30IsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        content30_ = new java.util.ArrayList<GoalScaleContent>(content30_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Non-null once getContent30FieldBuilder has run; from then on it replaces content30_, which
     * is null.
     */
    private RepeatedFieldBuilderV3<
        GoalScaleContent, GoalScaleContent.Builder, GoalScaleContentOrBuilder> content30Builder_;

    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public List<GoalScaleContent> getContent30List() {
      // Returns an unmodifiable view that reflects later edits until the next copy-on-write swaps
      // content30_ for a new list.
      if (content30Builder_ == null) {
        return java.util.Collections.unmodifiableList(content30_);
      } else {
        return content30Builder_.getMessageList();
      }
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public int getContent30Count() {
      if (content30Builder_ == null) {
        return content30_.size();
      } else {
        return content30Builder_.getCount();
      }
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public GoalScaleContent getContent30(int index) {
      if (content30Builder_ == null) {
        return content30_.get(index);
      } else {
        return content30Builder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public Builder setContent30(
        int index, GoalScaleContent value) {
      // Replaces the row at index; null throws in the plain form, and an index out of range throws
      // from the list.
      if (content30Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContent30IsMutable();
        content30_.set(index, value);
        onChanged();
      } else {
        content30Builder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public Builder setContent30(
        int index, GoalScaleContent.Builder builderForValue) {
      // Builds builderForValue now and stores that snapshot at index.
      if (content30Builder_ == null) {
        ensureContent30IsMutable();
        content30_.set(index, builderForValue.build());
        onChanged();
      } else {
        content30Builder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public Builder addContent30(GoalScaleContent value) {
      // Appends one row; null throws NullPointerException in the plain form.
      if (content30Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContent30IsMutable();
        content30_.add(value);
        onChanged();
      } else {
        content30Builder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public Builder addContent30(
        int index, GoalScaleContent value) {
      // Inserts at index and shifts later rows; an index equal to the count appends.
      if (content30Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContent30IsMutable();
        content30_.add(index, value);
        onChanged();
      } else {
        content30Builder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public Builder addContent30(
        GoalScaleContent.Builder builderForValue) {
      if (content30Builder_ == null) {
        ensureContent30IsMutable();
        content30_.add(builderForValue.build());
        onChanged();
      } else {
        content30Builder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public Builder addContent30(
        int index, GoalScaleContent.Builder builderForValue) {
      if (content30Builder_ == null) {
        ensureContent30IsMutable();
        content30_.add(index, builderForValue.build());
        onChanged();
      } else {
        content30Builder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public Builder addAllContent30(
        Iterable<? extends GoalScaleContent> values) {
      // Appends every element of values in iteration order, after making the list private.
      if (content30Builder_ == null) {
        ensureContent30IsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, content30_);
        onChanged();
      } else {
        content30Builder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public Builder clearContent30() {
      // Back to the shared empty list with the bit cleared, so nothing is copied until the next
      // add.
      if (content30Builder_ == null) {
        content30_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        content30Builder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public Builder removeContent30(int index) {
      // Removes the row at index and shifts later rows down; the list is made private first, so a
      // sealed list shared with a built message is left alone.
      if (content30Builder_ == null) {
        ensureContent30IsMutable();
        content30_.remove(index);
        onChanged();
      } else {
        content30Builder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public GoalScaleContent.Builder getContent30Builder(
        int index) {
      // Switches the field to builder form, then returns an editable builder for the row at index,
      // whose edits show up in the next build.
      return getContent30FieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public GoalScaleContentOrBuilder getContent30OrBuilder(
        int index) {
      // Reads without switching forms: the plain row, or the field builder's current view of it.
      if (content30Builder_ == null) {
        return content30_.get(index);  } else {
        return content30Builder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public List<? extends GoalScaleContentOrBuilder> 
         getContent30OrBuilderList() {
      if (content30Builder_ != null) {
        return content30Builder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(content30_);
      }
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public GoalScaleContent.Builder addContent30Builder() {
      // Appends a new empty row, seeded from GoalScaleContent's default instance, and returns its
      // builder for filling in.
      return getContent30FieldBuilder().addBuilder(
          GoalScaleContent.getDefaultInstance());
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public GoalScaleContent.Builder addContent30Builder(
        int index) {
      // Inserts the new empty row at index instead of at the end.
      return getContent30FieldBuilder().addBuilder(
          index, GoalScaleContent.getDefaultInstance());
    }
    /**
     * <pre>
     * 最近30场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_30 = 2;</code>
     */
    public List<GoalScaleContent.Builder> 
         getContent30BuilderList() {
      // Returns a builder for every row, moving the whole field into builder form.
      return getContent30FieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        GoalScaleContent, GoalScaleContent.Builder, GoalScaleContentOrBuilder> 
        getContent30FieldBuilder() {
      // Hands content30_ to a new RepeatedFieldBuilderV3 together with the bit, which tells it
      // whether the list may be changed in place or must be copied first, then nulls content30_ so
      // there is one source.
      if (content30Builder_ == null) {
        content30Builder_ = new RepeatedFieldBuilderV3<
            GoalScaleContent, GoalScaleContent.Builder, GoalScaleContentOrBuilder>(
                content30_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        content30_ = null;
      }
      return content30Builder_;
    }

    /**
     * content_50 storage, with the same copy-on-write rules as content30_ but using bit
     * 0x00000004.
     */
    private List<GoalScaleContent> content50_ =
      java.util.Collections.emptyList();
    /**
     * Copies a possibly shared content_50 list into a private ArrayList before the first change
     * and sets bit 0x00000004.
     */
    private void ensureContent50IsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        content50_ = new java.util.ArrayList<GoalScaleContent>(content50_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Non-null once getContent50FieldBuilder has run; from then on content50_ is null.
     */
    private RepeatedFieldBuilderV3<
        GoalScaleContent, GoalScaleContent.Builder, GoalScaleContentOrBuilder> content50Builder_;

    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public List<GoalScaleContent> getContent50List() {
      // Unmodifiable view of the plain list, or the field builder's built rows.
      if (content50Builder_ == null) {
        return java.util.Collections.unmodifiableList(content50_);
      } else {
        return content50Builder_.getMessageList();
      }
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public int getContent50Count() {
      if (content50Builder_ == null) {
        return content50_.size();
      } else {
        return content50Builder_.getCount();
      }
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public GoalScaleContent getContent50(int index) {
      if (content50Builder_ == null) {
        return content50_.get(index);
      } else {
        return content50Builder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public Builder setContent50(
        int index, GoalScaleContent value) {
      // Replaces the content_50 row at index; null throws in the plain form.
      if (content50Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContent50IsMutable();
        content50_.set(index, value);
        onChanged();
      } else {
        content50Builder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public Builder setContent50(
        int index, GoalScaleContent.Builder builderForValue) {
      if (content50Builder_ == null) {
        ensureContent50IsMutable();
        content50_.set(index, builderForValue.build());
        onChanged();
      } else {
        content50Builder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public Builder addContent50(GoalScaleContent value) {
      if (content50Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContent50IsMutable();
        content50_.add(value);
        onChanged();
      } else {
        content50Builder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public Builder addContent50(
        int index, GoalScaleContent value) {
      if (content50Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContent50IsMutable();
        content50_.add(index, value);
        onChanged();
      } else {
        content50Builder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public Builder addContent50(
        GoalScaleContent.Builder builderForValue) {
      if (content50Builder_ == null) {
        ensureContent50IsMutable();
        content50_.add(builderForValue.build());
        onChanged();
      } else {
        content50Builder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public Builder addContent50(
        int index, GoalScaleContent.Builder builderForValue) {
      if (content50Builder_ == null) {
        ensureContent50IsMutable();
        content50_.add(index, builderForValue.build());
        onChanged();
      } else {
        content50Builder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public Builder addAllContent50(
        Iterable<? extends GoalScaleContent> values) {
      // Appends all of values to content_50 in iteration order after ensuring a private list.
      if (content50Builder_ == null) {
        ensureContent50IsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, content50_);
        onChanged();
      } else {
        content50Builder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public Builder clearContent50() {
      // Back to the shared empty list, with bit 0x00000004 cleared.
      if (content50Builder_ == null) {
        content50_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        content50Builder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public Builder removeContent50(int index) {
      // Removes the content_50 row at index after ensuring a private list.
      if (content50Builder_ == null) {
        ensureContent50IsMutable();
        content50_.remove(index);
        onChanged();
      } else {
        content50Builder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public GoalScaleContent.Builder getContent50Builder(
        int index) {
      // Moves content_50 into builder form and returns the builder for the row at index.
      return getContent50FieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public GoalScaleContentOrBuilder getContent50OrBuilder(
        int index) {
      if (content50Builder_ == null) {
        return content50_.get(index);  } else {
        return content50Builder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public List<? extends GoalScaleContentOrBuilder> 
         getContent50OrBuilderList() {
      if (content50Builder_ != null) {
        return content50Builder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(content50_);
      }
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public GoalScaleContent.Builder addContent50Builder() {
      // Appends an empty content_50 row and returns its builder.
      return getContent50FieldBuilder().addBuilder(
          GoalScaleContent.getDefaultInstance());
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public GoalScaleContent.Builder addContent50Builder(
        int index) {
      return getContent50FieldBuilder().addBuilder(
          index, GoalScaleContent.getDefaultInstance());
    }
    /**
     * <pre>
     * 最近50场
     * </pre>
     *
     * <code>repeated .matchdetail.football.analysis.GoalsGetLoss.GoalScaleContent content_50 = 3;</code>
     */
    public List<GoalScaleContent.Builder> 
         getContent50BuilderList() {
      return getContent50FieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        GoalScaleContent, GoalScaleContent.Builder, GoalScaleContentOrBuilder> 
        getContent50FieldBuilder() {
      // Moves content50_ into a RepeatedFieldBuilderV3, passing bit 0x00000004 so a shared list is
      // copied before change, then nulls content50_.
      if (content50Builder_ == null) {
        content50Builder_ = new RepeatedFieldBuilderV3<
            GoalScaleContent, GoalScaleContent.Builder, GoalScaleContentOrBuilder>(
                content50_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        content50_ = null;
      }
      return content50Builder_;
    }
    /**
     * Drops the given set; GoalsGetLoss keeps no unknown fields.
     */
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


    // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss)
  }

  // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.GoalsGetLoss)
  private static final GoalsGetLoss DEFAULT_INSTANCE;
  static {
    // Empty message with no title and both lists empty; newBuilder and toBuilder start from it.
    DEFAULT_INSTANCE = new GoalsGetLoss();
  }

  public static GoalsGetLoss getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Entry point for every parseFrom method of GoalsGetLoss, running the private parsing
   * constructor.
   */
  private static final Parser<GoalsGetLoss>
      PARSER = new AbstractParser<GoalsGetLoss>() {
    @Override
    public GoalsGetLoss parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new GoalsGetLoss(input, extensionRegistry);
    }
  };

  /**
   * Exposed so other code can parse this type without going through the static helpers.
   */
  public static Parser<GoalsGetLoss> parser() {
    return PARSER;
  }

  @Override
  public Parser<GoalsGetLoss> getParserForType() {
    return PARSER;
  }

  @Override
  public GoalsGetLoss getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
