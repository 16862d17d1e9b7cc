/*
 * Builds, once at class initialization, the protobuf descriptor for the UpdateUserNameResult
 * message and the reflection table that maps its fields to accessor methods. The static block
 * parses a serialized file descriptor that depends on Prompt's file descriptor and stores it
 * through the assigner. It then takes the first message type and builds the accessor table from
 * it; UpdateUserNameResult reads both package-private fields.
 */
package com.braviro.mobile.score.protobuf.account;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.braviro.mobile.score.protobuf.base.PromptOuterClass;

public final class UpdateUserNameResultOuterClass {
  static final Descriptors.Descriptor
    internal_static_account_UpdateUserNameResult_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_account_UpdateUserNameResult_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // internalBuildGeneratedFileFrom parses these serialized descriptor bytes back into a
    // FileDescriptor.
    String[] descriptorData = {
      "\n\"account/UpdateUserNameResult.proto\022\007a" +
      "ccount\032\021base/Prompt.proto\"C\n\024UpdateUserN" +
      "ameResult\022\034\n\006prompt\030\001 \001(\0132\014.base.Prompt\022" +
      "\r\n\005money\030\002 \001(\001B-\n)com.braviro.mobile.sco" +
      "re.protobuf.accountP\001b\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            // Captures the built root so that getDescriptor, called just below, returns it;
            // returning null registers no extensions.
            descriptor = root;
            return null;
          }
        };
      Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
              PromptOuterClass.getDescriptor(),
          }, assigner);
    internal_static_account_UpdateUserNameResult_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Prompt and Money are the camel-case field names from which the reflection layer finds
    // getPrompt, hasPrompt, getMoney and their setters.
    internal_static_account_UpdateUserNameResult_fieldAccessorTable
        = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_account_UpdateUserNameResult_descriptor,
        new String[] {
          "Prompt", "Money",
        });
    PromptOuterClass.getDescriptor();
  }
  private UpdateUserNameResultOuterClass() {}
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Empty because this descriptor declares no extensions; the ExtensionRegistry overload above
   * forwards here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
