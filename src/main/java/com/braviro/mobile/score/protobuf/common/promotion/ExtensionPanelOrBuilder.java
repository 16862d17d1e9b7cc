/*
 * Read-only accessors for the two repeated fields of ExtensionPanel: tips, holding StringValue
 * wrappers, and list, holding PanelDetail entries. Each field offers the full list, one element by
 * index, the count, and OrBuilder views of the same elements.
 */
package com.braviro.mobile.score.protobuf.common.promotion;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

import java.util.List;

public interface ExtensionPanelOrBuilder extends
  MessageOrBuilder {

  List<StringValue>
  getTipsList();

  StringValue getTips(int index);

  int getTipsCount();

  List<? extends StringValueOrBuilder>
  getTipsOrBuilderList();

  StringValueOrBuilder getTipsOrBuilder(
    int index);

  List<ExtensionPanel.PanelDetail> getListList();

  ExtensionPanel.PanelDetail getList(int index);

  int getListCount();

  List<? extends ExtensionPanel.PanelDetailOrBuilder>
  getListOrBuilderList();

  ExtensionPanel.PanelDetailOrBuilder getListOrBuilder(
    int index);
}
