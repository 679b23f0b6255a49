/*
 * Position checks for a paged horizontal layout's page, row and column ends.
 */
package com.mall.trade.view.horizontal_page;

public interface PageDecorationLastJudge {
    boolean isPageLast(int position);

    boolean isLastRow(int position);

    boolean isLastColumn(int position);
}
