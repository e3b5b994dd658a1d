/*
 * A Runnable that, when run, applies a stored page format to the print target of a PrintSetup.
 */
package app.editor;

import java.awt.print.PageFormat;

class PrintTask implements Runnable {
	private final PageFormat pageFormat;
	private final PrintSetup owner;

	PrintTask(final PrintSetup owner, final PageFormat pf) {
		this.owner = owner;
		this.pageFormat = pf;

	}

	public void run() {
		PrintSetup.targetOf(owner).setPageFormat(pageFormat);
	}
}
