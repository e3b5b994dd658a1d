/*
 * What a PrintSetup prints: it keeps the page format that printing it will use.
 */
package app.editor;

import java.awt.print.PageFormat;

class PrintTarget {
	private PageFormat pageFormat;

	PageFormat getPageFormat() {
		return pageFormat;
	}

	void setPageFormat(final PageFormat pageFormat) {
		this.pageFormat = pageFormat;
	}
}
