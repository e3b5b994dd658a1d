/*
 * The page setup of a print target; a PrintTask applies a chosen page format to the target.
 */
package app.editor;

class PrintSetup {
	private final PrintTarget target;

	PrintSetup(final PrintTarget target) {
		this.target = target;
	}

	static PrintTarget targetOf(final PrintSetup setup) {
		return setup.target;
	}
}
