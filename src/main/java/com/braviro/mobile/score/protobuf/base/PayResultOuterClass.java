/*
 * Defines an immutable message holding an optional nested Prompt and a float money amount, with a
 * mutable Builder to assemble it and a parser to read it from the protobuf wire format. Parsing
 * goes through PARSER, which calls the stream constructor, so the parseFrom overloads end in its
 * tag loop. A Builder holds the nested Prompt either as a plain message or through a field builder
 * created on demand, and buildPartial copies whichever one is active into a new message. The outer
 * static initializer builds the descriptors and the reflection accessor table once, and the
 * message and builder share them.
 */
package com.braviro.mobile.score.protobuf.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holds only static members: extension registration, the file descriptor and the message type; the
 * private constructor prevents instances.
 */
public final class PayResultOuterClass {
  private PayResultOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * No extensions are declared here, so the registry is left unchanged; the ExtensionRegistry
   * overload above casts and forwards to this one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read either one without
   * building.
   */
  public interface PayResultOrBuilder extends
      MessageOrBuilder {
    boolean hasPrompt();
    PromptOuterClass.Prompt getPrompt();
    PromptOuterClass.PromptOrBuilder getPromptOrBuilder();
    float getMoney();
  }
  public static final class PayResult extends
      GeneratedMessageV3 implements
      PayResultOrBuilder {
  private static final long serialVersionUID = 0L;
    private PayResult(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for the default instance and as the first step of the stream constructor, so an absent
     * money field reads as 0.
     */
    private PayResult() {
      money_ = 0F;
    }
    /**
     * Always reports an empty set; unknown fields met while parsing are skipped rather than kept
     * (see the default branch below).
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tag by tag until end of input or an end-group tag; each tag packs the field number and
     * wire type as (number << 3) | type.
     */
    private PayResult(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the message.
            case 0:
              done = true;
              break;
            default: {
              // Unknown fields are consumed and dropped; skipField returns false only on an
              // end-group tag, which also ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Field 1, length-delimited: (1 << 3) | 2 = 10.
            case 10: {
              PromptOuterClass.Prompt.Builder subBuilder = null;
              // If field 1 occurs more than once, the new occurrence is merged into the earlier
              // one rather than replacing it, as the wire format specifies for embedded messages.
              if (prompt_ != null) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(PromptOuterClass.Prompt.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }

              break;
            }
            // Field 2, fixed 32-bit: (2 << 3) | 5 = 21, so the float is read as four little-endian
            // bytes.
            case 21: {

              money_ = input.readFloat();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom keep whatever was read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped so callers see a single exception type, again carrying
        // the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PayResultOuterClass.internal_static_base_PayResult_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PayResultOuterClass.internal_static_base_PayResult_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PayResult.class, Builder.class);
    }

    /**
     * Field numbers must match the tags used in parsing and in writeTo.
     */
    public static final int PROMPT_FIELD_NUMBER = 1;
    private PromptOuterClass.Prompt prompt_;
    /**
     * Presence is tracked by null, so an empty Prompt that was set explicitly still counts as
     * present.
     */
    public boolean hasPrompt() {
      return prompt_ != null;
    }
    /**
     * Never returns null; an absent prompt reads as the shared default Prompt.
     */
    public PromptOuterClass.Prompt getPrompt() {
      return prompt_ == null ? PromptOuterClass.Prompt.getDefaultInstance() : prompt_;
    }
    public PromptOuterClass.PromptOrBuilder getPromptOrBuilder() {
      return getPrompt();
    }

    public static final int MONEY_FIELD_NUMBER = 2;
    private float money_;
    public float getMoney() {
      return money_;
    }

    /**
     * -1 means not yet computed, 1 true and 0 false; with no required fields the check always ends
     * at 1.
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
                        throws java.io.IOException {
      // An absent prompt is omitted, while a present but empty one is still written as field 1
      // with length zero.
      if (prompt_ != null) {
        output.writeMessage(1, getPrompt());
      }
      // Zero money is the default and is omitted; negative zero also compares equal to 0F and is
      // omitted, while NaN is not equal to 0F and is written.
      if (money_ != 0F) {
        output.writeFloat(2, money_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed, and the cached value stays valid because the
      // message never changes. Example: no prompt and money 1.5F give 1 tag byte plus 4 float
      // bytes, size 5.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (prompt_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getPrompt());
      }
      if (money_ != 0F) {
        size += CodedOutputStream
          .computeFloatSize(2, money_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects that are not a PayResult fall back to the superclass comparison.
      if (!(obj instanceof PayResult)) {
        return super.equals(obj);
      }
      PayResult other = (PayResult) obj;

      boolean result = true;
      result = result && (hasPrompt() == other.hasPrompt());
      if (hasPrompt()) {
        result = result && getPrompt()
            .equals(other.getPrompt());
      }
      // Comparing bit patterns makes NaN equal to itself and treats 0.0F and -0.0F as different,
      // which keeps equals consistent with hashCode.
      result = result && (
          Float.floatToIntBits(getMoney())
          == Float.floatToIntBits(
              other.getMoney()));
      return result;
    }

    @Override
    public int hashCode() {
      // 0 marks the hash as not computed, so a hash that really works out to 0 is recomputed on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The field number is mixed in before each value so that equal values in different fields
      // hash differently; money is mixed in even when it is 0, matching equals, which always
      // compares it.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasPrompt()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPrompt().hashCode();
      }
      hash = (37 * hash) + 2;
      hash = (53 * hash) + Float.floatToIntBits(
          getMoney());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static PayResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PayResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PayResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PayResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads surface plain IOExceptions instead of wrapping them as
     * InvalidProtocolBufferException.
     */
    public static PayResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PayResult parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream.
     */
    public static PayResult parseDelimitedFrom (java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PayResult parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PayResult parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PayResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Building from the default instance yields an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PayResult prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skipping the merge for the default instance avoids copying fields that are all empty.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder with a parent reports its changes upward, so an enclosing builder knows it must
     * rebuild.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        PayResultOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PayResultOuterClass.internal_static_base_PayResult_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PayResultOuterClass.internal_static_base_PayResult_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PayResult.class, Builder.class);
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
       * The branch is empty, so the prompt field builder is only created on demand by
       * getPromptFieldBuilder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Both storage slots for prompt are dropped, so the next access starts from an absent field.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (promptBuilder_ == null) {
          prompt_ = null;
        } else {
          prompt_ = null;
          promptBuilder_ = null;
        }
        money_ = 0F;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PayResultOuterClass.internal_static_base_PayResult_descriptor;
      }

      @Override
      public PayResult getDefaultInstanceForType() {
        return PayResult.getDefaultInstance();
      }

      @Override
      public PayResult build() {
        // isInitialized is always true for this type, so build never throws here.
        PayResult result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public PayResult buildPartial() {
        PayResult result = new PayResult(this);
        // At most one slot holds the prompt: the plain field or the field builder, whichever is
        // active.
        if (promptBuilder_ == null) {
          result.prompt_ = prompt_;
        } else {
          result.prompt_ = promptBuilder_.build();
        }
        result.money_ = money_;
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
        // Messages of another type fall back to the base class, which merges by field descriptor.
        if (other instanceof PayResult) {
          return mergeFrom((PayResult)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PayResult other) {
        // Merging the default instance changes nothing, so it returns early without calling
        // onChanged.
        if (other == PayResult.getDefaultInstance()) return this;
        // Prompt is merged field by field, but money is overwritten only when it is nonzero, so
        // merging a message with money 0 keeps the current value.
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        if (other.getMoney() != 0F) {
          setMoney(other.getMoney());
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
          throws java.io.IOException {
        PayResult parsedMessage = null;
        try {
          // If parsing fails partway, the finally block still merges what was read before the
          // exception is rethrown, so the builder may hold partial data.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PayResult) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private PromptOuterClass.Prompt prompt_ = null;
      private SingleFieldBuilderV3<
          PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> promptBuilder_;
      public boolean hasPrompt() {
        return promptBuilder_ != null || prompt_ != null;
      }
      public PromptOuterClass.Prompt getPrompt() {
        if (promptBuilder_ == null) {
          return prompt_ == null ? PromptOuterClass.Prompt.getDefaultInstance() : prompt_;
        } else {
          return promptBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected here while the plain field is in use; when a field builder is active, the
       * value is passed to setMessage instead.
       */
      public Builder setPrompt(PromptOuterClass.Prompt value) {
        if (promptBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          prompt_ = value;
          onChanged();
        } else {
          promptBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * The given builder is built at once, so later changes to it do not reach this message.
       */
      public Builder setPrompt(
          PromptOuterClass.Prompt.Builder builderForValue) {
        if (promptBuilder_ == null) {
          prompt_ = builderForValue.build();
          onChanged();
        } else {
          promptBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * With an existing prompt, the fields of value are layered over it; with none, value is
       * taken as is. Example: an existing prompt with one field set, merged with a value that sets
       * a different field, yields a prompt with both fields set.
       */
      public Builder mergePrompt(PromptOuterClass.Prompt value) {
        if (promptBuilder_ == null) {
          if (prompt_ != null) {
            prompt_ =
              PromptOuterClass.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
          } else {
            prompt_ = value;
          }
          onChanged();
        } else {
          promptBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Dropping the field builder detaches any Prompt.Builder handed out earlier, so edits
       * through it no longer reach this builder.
       */
      public Builder clearPrompt() {
        if (promptBuilder_ == null) {
          prompt_ = null;
          onChanged();
        } else {
          prompt_ = null;
          promptBuilder_ = null;
        }

        return this;
      }
      /**
       * Switches prompt storage to the field builder, so edits made through the returned builder
       * show up in later getPrompt and buildPartial calls.
       */
      public PromptOuterClass.Prompt.Builder getPromptBuilder() {

        onChanged();
        return getPromptFieldBuilder().getBuilder();
      }
      /**
       * Returns the live builder view when there is one, avoiding a build.
       */
      public PromptOuterClass.PromptOrBuilder getPromptOrBuilder() {
        if (promptBuilder_ != null) {
          return promptBuilder_.getMessageOrBuilder();
        } else {
          return prompt_ == null ?
              PromptOuterClass.Prompt.getDefaultInstance() : prompt_;
        }
      }
      /**
       * Created on first use from the current prompt value; prompt_ is then cleared so the field
       * builder is the only place the value is held.
       */
      private SingleFieldBuilderV3<
          PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder>
          getPromptFieldBuilder() {
        if (promptBuilder_ == null) {
          promptBuilder_ = new SingleFieldBuilderV3<
              PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder>(
                  getPrompt(),
                  getParentForChildren(),
                  isClean());
          prompt_ = null;
        }
        return promptBuilder_;
      }

      private float money_ ;
      public float getMoney() {
        return money_;
      }
      /**
       * Any float is stored, but 0F is neither written nor merged because it equals the default.
       */
      public Builder setMoney(float value) {

        money_ = value;
        onChanged();
        return this;
      }
      public Builder clearMoney() {

        money_ = 0F;
        onChanged();
        return this;
      }
      /**
       * Incoming unknown fields are ignored, consistent with the message reporting none.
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

    }

    /**
     * Shared empty message, used for absent values and as the starting point for newBuilder.
     */
    private static final PayResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PayResult();
    }

    public static PayResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The path from bytes to a PayResult; the parseFrom overloads and the Builder stream merge all
     * go through it.
     */
    private static final Parser<PayResult>
        PARSER = new AbstractParser<PayResult>() {
      @Override
      public PayResult parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PayResult(input, extensionRegistry);
      }
    };

    public static Parser<PayResult> parser() {
      return PARSER;
    }

    @Override
    public Parser<PayResult> getParserForType() {
      return PARSER;
    }

    @Override
    public PayResult getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    internal_static_base_PayResult_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_base_PayResult_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of this file, parsed at class load together with its Prompt
    // dependency.
    String[] descriptorData = {
      "\n\024base/PayResult.proto\022\004base\032\021base/Promp" +
      "t.proto\"8\n\tPayResult\022\034\n\006prompt\030\001 \001(\0132\014." +
      "base.Prompt\022\r\n\005money\030\002 \001(\002B(\n&com.braviro" +
      ".mobile.score.protobuf.baseb\006proto3"
    };
    // Receives the built FileDescriptor; returning null means no extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency list must include the Prompt file descriptor, or the type of the prompt field
    // could not be resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PromptOuterClass.getDescriptor(),
        }, assigner);
    // Index 0 selects the message type that PayResult and its Builder report.
    internal_static_base_PayResult_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name gets get, set and has prefixes to find accessor methods, so "Prompt" maps to
    // getPrompt, setPrompt and hasPrompt; the names must stay in field order.
    internal_static_base_PayResult_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_base_PayResult_descriptor,
        new String[] { "Prompt", "Money", });
    // Calling a static method makes sure PromptOuterClass has finished its own static
    // initialization.
    PromptOuterClass.getDescriptor();
  }

}
