/*
 * Times an animation: start runs a Swing timer that calls step with the elapsed share of the
 * duration (in milliseconds) passed through the Easing. On the tick where the duration is over it
 * steps with the share 1 and calls stop, which subclasses override to finish their work and then
 * call this stop, which only ends the timer. step and stop run on the event dispatch thread.
 */
package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.Timer;

abstract class AbstractAnimation {
	private static final int TICK = 20;

	private final Easing easing;
	private final long duration;
	private long startTime;
	private Timer timer;

	AbstractAnimation(final Easing easing, final long duration) {
		this.easing = easing;
		this.duration = duration;
	}

	public void start() {
		startTime = System.currentTimeMillis();
		timer = new Timer(TICK, new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				tick();
			}
		});
		timer.start();
	}

	private void tick() {
		long elapsed = System.currentTimeMillis() - startTime;
		boolean over = elapsed >= duration;
		step(easing.ease(over ? 1.0d : (double) elapsed / duration));
		if (over) {
			stop();
		}
	}

	public abstract void step(double fraction);

	public void stop() {
		if (timer != null) {
			timer.stop();
			timer = null;
		}
	}
}
