/*
 * Drives a Processing sketch without a window: each test attaches a fresh off-screen 720x270
 * Java2D buffer, steps frames by hand, then checks pixel colours, the LED count or the toggle
 * flags.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import processing.awt.PGraphicsJava2D;

public class SnoozeTest {

	Snooze snooze;

	@Before
	public void setUp() {
		// Set before any AWT graphics object is built so the buffer works with no display.
		System.setProperty("java.awt.headless", "true");
		snooze = new Snooze();
		PGraphicsJava2D g = new PGraphicsJava2D();
		g.setParent(snooze);
		g.setPrimary(false);
		g.setSize(720, 270);
		snooze.g = g;
	}

	void frame() {
		snooze.g.beginDraw();
		// Processing's frameCount starts at 0, so setup runs only on the first manual frame.
		if (snooze.frameCount == 0) {
			snooze.setup();
		}
		snooze.draw();
		snooze.g.endDraw();
		snooze.frameCount++;
		// Copies the drawn image into pixels so pixel() reads the finished frame.
		snooze.g.loadPixels();
	}

	int pixel(int x, int y) {
		// Row-major index with the 720 width; the mask drops alpha, e.g. (40,55) reads element
		// 39640.
		return snooze.g.pixels[y * 720 + x] & 0xFFFFFF;
	}

	@Test
	public void panelDrawsEachGroupInItsStateColour() {
		frame();
		assertEquals(snooze.lichtAnRed ? 0xFF0000 : 0x6E0000, pixel(40, 55));
		assertEquals(snooze.lichtAnGreen ? 0x00FF00 : 0x006E00, pixel(40, 95));
		assertEquals(snooze.lichtAnWhite ? 0xFFFFFF : 0x464646, pixel(70, 55));
		assertEquals(68, snooze.ledtotal);
		// A second frame must leave ledtotal at 68, not add to it.
		frame();
		assertEquals(68, snooze.ledtotal);
	}

	boolean hasBrightPixel(int x0, int y0, int x1, int y1) {
		for (int y = y0; y <= y1; y++) {
			for (int x = x0; x <= x1; x++) {
				int p = pixel(x, y);
				// Bright means all three channels above 128.
				if ((p >> 16) > 128 && (p >> 8 & 0xFF) > 128 && (p & 0xFF) > 128) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void labelsAndMouseReadoutStandOutFromTheBackground() {
		frame();
		assertTrue(hasBrightPixel(71, 56, 90, 66));
		assertTrue(hasBrightPixel(10, 250, 60, 260));
	}

	@Test
	public void resetTurnTogglesOnlyGroupsWhosePeriodPassed() {
		long now = snooze.millis();
		snooze.lastMillisGreen = now - 600;
		snooze.lastMillisRed = now - 1400;
		snooze.lastMillisWhite = now - 1900;
		snooze.resetTurn();
		assertEquals(true, snooze.lichtAnGreen);
		assertEquals(false, snooze.lichtAnRed);
		assertEquals(false, snooze.lichtAnWhite);

		// The elapsed times straddle each group's period, so the first call flips only green and
		// this one flips green back plus red and white.
		now = snooze.millis();
		snooze.lastMillisGreen = now - 600;
		snooze.lastMillisRed = now - 1600;
		snooze.lastMillisWhite = now - 2100;
		snooze.resetTurn();
		assertEquals(false, snooze.lichtAnGreen);
		assertEquals(true, snooze.lichtAnRed);
		assertEquals(true, snooze.lichtAnWhite);
	}
}
