/*
 * Builds the file descriptor for MatchLinkInfo during class initialization, linking it to the
 * descriptors of the four files whose message types its fields refer to. The message descriptor
 * and a field accessor table are then stored in package-visible static fields for reflective
 * access. Because the dependency descriptors are read first, those outer classes initialize before
 * this one finishes.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class MatchLinkInfoOuterClass {
  static final Descriptors.Descriptor
      internal_static_qiuba_MatchLinkInfo_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuba_MatchLinkInfo_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private MatchLinkInfoOuterClass() {
  }

  /**
   * Empty, because this file declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = {
        "\n\031qiuba/MatchLinkInfo.proto\022\005qiuba\032\033qiuba" +
            "/ThemeCommonList.proto\032\026qiuba/Exp" +
            "ertList.proto\032\025qiuba/VViewList.proto\032\025qi" +
            "uba/MatchInfo.proto\"\253\001\n\rMatchLinkInfo\022)\n" +
            "\tthemeList\030\001 \001(\0132\026.qiuba.ThemeCommonList\022" +
            "%\n\nexpertList\030\002 \001(\0132\021.qiuba.ExpertList\022#" +
            "\n\tvViewList\030\003 \001(\0132\020.qiuba.VViewList\022#\n\tm" +
            "atchInfo\030\004 \001(\0132\020.qiuba.MatchInfoB+\n\'com." +
            "braviro.mobile.score.protobuf.qiubaP\001b\006p" +
            "roto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Captures the built root for getDescriptor. Returning null means no extension
            // registry is needed.
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
                ThemeCommonListOuterClass.getDescriptor(),
                ExpertListOuterClass.getDescriptor(),
                VViewListOuterClass.getDescriptor(),
                MatchInfoOuterClass.getDescriptor(),
            }, assigner);
    internal_static_qiuba_MatchLinkInfo_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // Names are paired with descriptor fields by position, so the order has to follow the fields'
    // order in the descriptor. Each name must also match the accessor names of MatchLinkInfo.
    internal_static_qiuba_MatchLinkInfo_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuba_MatchLinkInfo_descriptor,
        new String[]{"ThemeList", "ExpertList", "VViewList", "MatchInfo",});
    // The results are discarded. These calls only touch each dependency class, which the array
    // above has already initialized.
    ThemeCommonListOuterClass.getDescriptor();
    ExpertListOuterClass.getDescriptor();
    VViewListOuterClass.getDescriptor();
    MatchInfoOuterClass.getDescriptor();
  }
}
