package com.braviro.mobile.score.protobuf.base;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class PromptOuterClass {
  private static final Descriptors.Descriptor internal_static_base_Prompt_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_base_Prompt_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private PromptOuterClass() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry) {
    registerAllExtensions((ExtensionRegistryLite) paramExtensionRegistry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite) {
  }

  static {
    String[] descriptorData = {"\n\u0011base/Prompt.proto\u0012\u0004base\"4\n\u0006Prompt\u0012\u000f\n"
        + "\u0005toast\u0018\u0001 \u0001(\tH\u0000\u0012\u000f\n\u0005alert\u0018\u0002 \u0001(\tH\u0000B\b\n\u0006p"
        + "romptB(\n&com.braviro.mobile.score.protobuf.baseb\u0006proto3"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor paramFileDescriptor) {
        PromptOuterClass.descriptor = paramFileDescriptor;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    internal_static_base_Prompt_descriptor = ((Descriptors.Descriptor) getDescriptor().
        getMessageTypes().get(0));
    String[] fieldNames = {"Toast", "Alert", "Prompt"};
    internal_static_base_Prompt_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_base_Prompt_descriptor, fieldNames);
  }

  public interface PromptOrBuilder extends MessageOrBuilder {
    String getAlert();

    ByteString getAlertBytes();

    String getToast();

    ByteString getToastBytes();

    Prompt.PromptCase getPromptCase();
  }

  public final static class Prompt extends GeneratedMessageV3 implements PromptOrBuilder {
    public final static int TOAST_FIELD_NUMBER = 1;
    public final static int ALERT_FIELD_NUMBER = 2;
    private final static long serialVersionUID = 0L;
    private final static Prompt DEFAULT_INSTANCE = new Prompt();
    private static final Parser<Prompt> PARSER = (new AbstractParser<Prompt>() {
      public Prompt parsePartialFrom(CodedInputStream paramCodedInputStream,
          ExtensionRegistryLite paramExtensionRegistryLite)
          throws InvalidProtocolBufferException {
        return new Prompt(paramCodedInputStream, paramExtensionRegistryLite);
      }
    });
    private int promptCase_ = 0;
    private byte memoizedIsInitialized = -1;
    private Object prompt_;

    private Prompt(GeneratedMessageV3.Builder<?> paramBuilder) {
      super(paramBuilder);
    }

    private Prompt() {
    }

    private Prompt(CodedInputStream paramCodedInputStream,
        ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException {
      this();
      boolean flag = false;
      try {
        while (!flag) {
          try {
            int j = paramCodedInputStream.readTag();
            switch (j) {
              case 0: {
                flag = true;
                break;
              }
              case 10: {
                String str = paramCodedInputStream.readStringRequireUtf8();
                this.promptCase_ = 1;
                this.prompt_ = str;
                break;
              }
              case 18:
                String s = paramCodedInputStream.readStringRequireUtf8();
                this.promptCase_ = 2;
                this.prompt_ = s;
                break;
              default:
                if (!paramCodedInputStream.skipField(j)) {
                  flag = true;
                  break;
                }
            }
          } catch (InvalidProtocolBufferException paramCodedInputStream2) {
            throw paramCodedInputStream2.setUnfinishedMessage(this);
          } catch (IOException paramCodedInputStream2) {
            throw (new InvalidProtocolBufferException(paramCodedInputStream2)).
                setUnfinishedMessage(this);
          }
        }
      } finally {
        makeExtensionsImmutable();
      }
    }

    public final static Descriptors.Descriptor getDescriptor() {
      return PromptOuterClass.internal_static_base_Prompt_descriptor;
    }

    public final static Prompt getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public final static Parser<Prompt> parser() {
      return PARSER;
    }

    @Override
    public Parser<Prompt> getParserForType() {
      return PARSER;
    }

    public final static Prompt parseFrom(ByteString paramByteString)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(paramByteString);
    }

    public final static Prompt parseFrom(ByteString paramByteString,
        ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
    }

    public final static Prompt parseFrom(byte[] paramArrayOfByte)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(paramArrayOfByte);
    }

    public final static Prompt parseFrom(byte[] paramArrayOfByte,
        ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
    }

    public final static Prompt parseFrom(InputStream paramInputStream)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
    }

    public final static Prompt parseFrom(InputStream paramInputStream,
        ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream,
          paramExtensionRegistryLite);
    }

    public final static Prompt parseFrom(CodedInputStream paramCodedInputStream)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
    }

    public final static Prompt parseFrom(CodedInputStream paramCodedInputStream,
        ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream,
          paramExtensionRegistryLite);
    }

    public final static Prompt parseDelimitedFrom(InputStream paramInputStream)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
    }

    public final static Prompt parseDelimitedFrom(InputStream paramInputStream,
        ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream,
          paramExtensionRegistryLite);
    }

    public final static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public final static Builder newBuilder(Prompt paramPrompt) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(paramPrompt);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent) {
      return new Builder(paramBuilderParent);
    }

    public Builder toBuilder() {
      return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public String getToast() {
      Object obj = "";
      if (this.promptCase_ == 1) {
        obj = this.prompt_;
      }
      if (obj instanceof String) {
        return (String) obj;
      } else {
        ByteString bytestring = (ByteString) obj;
        String str = bytestring.toStringUtf8();
        if (this.promptCase_ == 1) {
          this.prompt_ = str;
        }
        return str;
      }
    }

    public ByteString getToastBytes() {
      Object obj = "";
      if (this.promptCase_ == 1) {
        obj = this.prompt_;
      }
      if (obj instanceof String) {
        String str = (String) obj;
        ByteString bytestring = ByteString.copyFromUtf8(str);
        if (this.promptCase_ == 1) {
          this.prompt_ = bytestring;
        }
        return bytestring;
      } else {
        return (ByteString) obj;
      }
    }

    public String getAlert() {
      Object obj = "";
      if (this.promptCase_ == 2) {
        obj = this.prompt_;
      }
      if (obj instanceof String) {
        return (String) obj;
      } else {
        ByteString bytestring = (ByteString) obj;
        String str = bytestring.toStringUtf8();
        if (this.promptCase_ == 2) {
          this.prompt_ = str;
        }
        return str;
      }
    }

    public ByteString getAlertBytes() {
      Object obj = "";
      if (this.promptCase_ == 2) {
        obj = this.prompt_;
      }
      if (obj instanceof String) {
        String str = (String) obj;
        ByteString bytestring = ByteString.copyFromUtf8(str);
        if (this.promptCase_ == 2) {
          this.prompt_ = bytestring;
        }
        return bytestring;
      } else {
        return (ByteString) obj;
      }
    }

    public PromptCase getPromptCase() {
      return PromptCase.forNumber(this.promptCase_);
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PromptOuterClass.internal_static_base_Prompt_fieldAccessorTable.
          ensureFieldAccessorsInitialized(Prompt.class, Builder.class);
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      this.memoizedIsInitialized = (byte) 1;
      return true;
    }

    public void writeTo(CodedOutputStream paramCodedOutputStream)
        throws IOException {
      if (this.promptCase_ == 1) {
        GeneratedMessageV3.writeString(paramCodedOutputStream, 1, this.prompt_);
      }
      if (this.promptCase_ == 2) {
        GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.prompt_);
      }
    }

    public int getSerializedSize() {
      int j = this.memoizedSize;
      if (j != -1) {
        return j;
      } else {
        int i = 0;
        if (this.promptCase_ == 1) {
          i = 0 + GeneratedMessageV3.computeStringSize(1, this.prompt_);
        }
        j = i;
        if (this.promptCase_ == 2) {
          j = i + GeneratedMessageV3.computeStringSize(2, this.prompt_);
        }
        this.memoizedSize = j;
        return j;
      }
    }

    public boolean equals(final Object paramObject) {
      boolean flag2 = true;
      if (paramObject == this) {
        return true;
      } else if (!(paramObject instanceof Prompt)) {
        return super.equals(paramObject);
      } else {
        Object obj = (Prompt) paramObject;
        boolean flag = getPromptCase().equals(((Prompt) obj).getPromptCase());
        if (!flag) {
          return false;
        } else {
          int i = this.promptCase_;
          if (i != 1) {
            if (i != 2) {
              return flag;
            }
          } else {
            if (!flag || !getToast().equals(((Prompt) obj).getToast())) {
              flag2 = false;
            }
            return flag2;
          }
          if (!flag || !getAlert().equals(((Prompt) obj).getAlert())) {
            flag2 = false;
          }
          return flag2;
        }
      }
    }

    public int hashCode() {
      int j = this.memoizedHashCode;
      if (j != 0) {
        return j;
      } else {
        int i = 779 + getDescriptorForType().hashCode();
        int k = this.promptCase_;
        if (k != 1) {
          if (k == 2) {
            j = (i * 37 + 2) * 53;
            i = getAlert().hashCode();
          } else {
            j = i;
            i = 0;
          }
        } else {
          j = (i * 37 + 1) * 53;
          i = getToast().hashCode();
        }
        i = j + i;
        i = 29 * i + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
      }
    }

    public Prompt getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public enum PromptCase implements Internal.EnumLite {
      TOAST(1), ALERT(2), PROMPT_NOT_SET(0);

      private final int value;

      PromptCase(int value) {
        this.value = value;
      }

      @Deprecated
      public static PromptCase valueOf(int value) {
        return forNumber(value);
      }

      public static PromptCase forNumber(int value) {
        switch (value) {
          case 1:
            return TOAST;
          case 2:
            return ALERT;
          case 0:
            return PROMPT_NOT_SET;
          default:
            return null;
        }
      }

      public int getNumber() {
        return value;
      }
    }

    public final static class Builder extends GeneratedMessageV3.Builder<Builder> implements PromptOrBuilder {
      private int promptCase_ = 0;
      private Object prompt_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent) {
        super(paramBuilderParent);
        maybeForceBuilderInitialization();
      }

      public final static Descriptors.Descriptor getDescriptor() {
        return PromptOuterClass.internal_static_base_Prompt_descriptor;
      }

      private void maybeForceBuilderInitialization() {
      }

      public Builder clear() {
        super.clear();
        this.promptCase_ = 0;
        this.prompt_ = null;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return PromptOuterClass.internal_static_base_Prompt_descriptor;
      }

      public Prompt getDefaultInstanceForType() {
        return Prompt.getDefaultInstance();
      }

      public Prompt build() {
        Prompt prompt = buildPartial();
        if (prompt.isInitialized()) {
          return prompt;
        } else {
          throw AbstractMessage.Builder.newUninitializedMessageException(prompt);
        }
      }

      public Prompt buildPartial() {
        Prompt prompt = new Prompt(this);
        if (this.promptCase_ == 1) {
          prompt.prompt_ = this.prompt_;
        }
        if (this.promptCase_ == 2) {
          prompt.prompt_ = this.prompt_;
        }
        prompt.promptCase_ = this.promptCase_;
        onBuilt();
        return prompt;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
        return (Builder) super.setField(paramFieldDescriptor, paramObject);
      }

      public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor) {
        return (Builder) super.clearField(paramFieldDescriptor);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor) {
        return (Builder) super.clearOneof(paramOneofDescriptor);
      }

      public Builder setRepeatedField(final Descriptors.FieldDescriptor field,
          final int index, final Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor,
          Object paramObject) {
        return (Builder) super.addRepeatedField(paramFieldDescriptor, paramObject);
      }

      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PromptOuterClass.internal_static_base_Prompt_fieldAccessorTable.
            ensureFieldAccessorsInitialized(Prompt.class, Builder.class);
      }

      public String getToast() {
        Object obj = "";
        if (this.promptCase_ == 1) {
          obj = this.prompt_;
        }
        if (obj instanceof String) {
          return (String) obj;
        } else {
          ByteString bytestring = (ByteString) obj;
          String str = bytestring.toStringUtf8();
          if (this.promptCase_ == 1) {
            this.prompt_ = str;
          }
          return str;
        }
      }

      public ByteString getToastBytes() {
        Object obj = "";
        if (this.promptCase_ == 1) {
          obj = this.prompt_;
        }
        if (obj instanceof String) {
          String str = (String) obj;
          ByteString bytestring = ByteString.copyFromUtf8(str);
          if (this.promptCase_ == 1) {
            this.prompt_ = bytestring;
          }
          return bytestring;
        } else {
          return (ByteString) obj;
        }
      }

      public Builder setToast(String paramString) {
        Objects.requireNonNull(paramString);
        this.promptCase_ = 1;
        this.prompt_ = paramString;
        onChanged();
        return this;
      }

      public Builder clearToast() {
        if (this.promptCase_ == 1) {
          this.promptCase_ = 0;
          this.prompt_ = null;
          onChanged();
        }
        return this;
      }

      public Builder setToastBytes(ByteString paramByteString) {
        Objects.requireNonNull(paramByteString);
        AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
        this.promptCase_ = 1;
        this.prompt_ = paramByteString;
        onChanged();
        return this;
      }

      public String getAlert() {
        Object obj = "";
        if (this.promptCase_ == 2) {
          obj = this.prompt_;
        }
        if (!(obj instanceof String)) {
          ByteString bytestring = (ByteString) obj;
          String str = bytestring.toStringUtf8();
          if (this.promptCase_ == 2) {
            this.prompt_ = str;
          }
          return str;
        } else {
          return (String) obj;
        }
      }

      public ByteString getAlertBytes() {
        Object obj = "";
        if (this.promptCase_ == 2) {
          obj = this.prompt_;
        }
        if (obj instanceof String) {
          String str = (String) obj;
          ByteString bytestring = ByteString.copyFromUtf8(str);
          if (this.promptCase_ == 2) {
            this.prompt_ = bytestring;
          }
          return bytestring;
        } else {
          return (ByteString) obj;
        }
      }

      public Builder setAlert(String paramString) {
        Objects.requireNonNull(paramString);
        this.promptCase_ = 2;
        this.prompt_ = paramString;
        onChanged();
        return this;
      }

      public Builder clearAlert() {
        if (this.promptCase_ == 2) {
          this.promptCase_ = 0;
          this.prompt_ = null;
          onChanged();
        }
        return this;
      }

      public Builder setAlertBytes(ByteString paramByteString) {
        Objects.requireNonNull(paramByteString);
        AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
        this.promptCase_ = 2;
        this.prompt_ = paramByteString;
        onChanged();
        return this;
      }

      public PromptCase getPromptCase() {
        return PromptCase.forNumber(this.promptCase_);
      }

      public Builder clearPrompt() {
        this.promptCase_ = 0;
        this.prompt_ = null;
        onChanged();
        return this;
      }

      public Builder mergeFrom(Message paramMessage) {
        if (paramMessage instanceof Prompt) {
          return mergeFrom((Prompt) paramMessage);
        } else {
          super.mergeFrom(paramMessage);
          return this;
        }
      }

      public Builder mergeFrom(Prompt paramPrompt) {
        if (paramPrompt == Prompt.getDefaultInstance()) {
          return this;
        }
        switch (paramPrompt.getPromptCase()) {
          case ALERT:
            this.promptCase_ = 2;
            this.prompt_ = paramPrompt.prompt_;
            onChanged();
            break;
          case TOAST:
            this.promptCase_ = 1;
            this.prompt_ = paramPrompt.prompt_;
            onChanged();
            break;
          default:
            break;
        }
        onChanged();
        return this;
      }

      public Builder mergeFrom(CodedInputStream paramCodedInputStream,
          ExtensionRegistryLite paramExtensionRegistryLite)
          throws IOException {
        Prompt prompt = null;
        Prompt parsedPrompt;
        try {
          parsedPrompt = Prompt.PARSER.
              parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
        } catch (InvalidProtocolBufferException paramCodedInputStream2) {
          prompt = (Prompt) paramCodedInputStream2.getUnfinishedMessage();
          throw paramCodedInputStream2.unwrapIOException();
        } finally {
          // keep whatever was parsed before the failure
          if (prompt != null) {
            mergeFrom(prompt);
          }
        }
        if (parsedPrompt != null) {
          mergeFrom(parsedPrompt);
        }
        return this;
      }
    }
  }
}
