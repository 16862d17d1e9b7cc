/*
 * Read-only accessors for the three repeated fields of PromotionList: headers, elements and
 * footers. Headers and footers both hold Content entries, while elements holds Element entries.
 * Each field gets the same five accessors: the full list, one item by index, the count, and
 * OrBuilder views as a list or by index.
 */
package com.braviro.mobile.score.protobuf.common.promotion;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PromotionListOrBuilder extends
  MessageOrBuilder {

  List<PromotionList.Content>
  getHeadersList();

  PromotionList.Content getHeaders(int index);

  int getHeadersCount();

  List<? extends PromotionList.ContentOrBuilder>
  getHeadersOrBuilderList();

  PromotionList.ContentOrBuilder getHeadersOrBuilder(
    int index);

  List<PromotionList.Element>
  getElementsList();

  PromotionList.Element getElements(int index);

  int getElementsCount();

  List<? extends PromotionList.ElementOrBuilder>
  getElementsOrBuilderList();

  PromotionList.ElementOrBuilder getElementsOrBuilder(
    int index);

  /**
   * Footers share the Content element type with headers, so both return the same ContentOrBuilder
   * view type.
   */
  List<PromotionList.Content>
  getFootersList();

  PromotionList.Content getFooters(int index);

  int getFootersCount();

  List<? extends PromotionList.ContentOrBuilder>
  getFootersOrBuilderList();

  PromotionList.ContentOrBuilder getFootersOrBuilder(
    int index);
}
