/*
 * A Runnable that, when run, applies a stored page format to the print target of a PrintSetup.
 */
package app.editor;

import java.awt.print.PageFormat;

class PrintTask implements Runnable {
	private final PageFormat pageFormat;
	private final PrintSetup outer;

	PrintTask(final PrintSetup outer, final PageFormat pf) {
		this.outer = outer;
		this.pageFormat = pf;

	}

	public void run() {
		PrintSetup.targetOf(outer).setPageFormat(pageFormat);
	}
}
