/*
 * Draws a 720x270 panel of labelled circles in three colour groups (white, green, red) and blinks
 * each group on its own timer. Each frame, draw() resets the shared counter lednumber and calls
 * the group painters in a fixed order, so labels run on without gaps: white 1–16, green 17–34, red
 * 35–67. resetTurn() then compares millis() with each group's last toggle time and flips that
 * group's on/off flag. Because flags change after painting, a toggle becomes visible on the next
 * frame.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class Snooze extends PApplet {

	PImage img;

	/**
	 * Running label counter; each drawG call post-increments it once per circle, so it must be
	 * reset before the first group is painted.
	 */
	int lednumber;
	/**
	 * After a frame this holds one past the last label (68 with 67 circles), not the circle count.
	 */
	int ledtotal;
	int turnCount = 0;
	long lastMillisRed = 0;
	long lastMillisGreen = 0;
	long lastMillisWhite = 0;

	/**
	 * One flag per colour group: every circle in a group is lit or dimmed together.
	 */
	boolean lichtAnGreen;
	boolean lichtAnRed;
	boolean lichtAnWhite;

	public void setup() {
		textSize(10);
		stroke(300);
	}

	public void draw() {
		background(0);
		// Starting at 1 makes labels 1-based; the group call order below fixes which numbers each
		// colour gets.
		lednumber = 1;
		drawGWhite();
		drawGGreen();
		drawGRed();
		// Toggling after painting means this frame still shows the old states.
		resetTurn();
		ledtotal = lednumber;
		text("x: " + mouseX + ", " + "y: " + mouseY, 10, 260);
	}

	public void resetTurn() {
		long aktMillis = millis();
		//ROT
		if (aktMillis - lastMillisRed > 1500) {
			println("NEXT: ROT");
			// Storing the current time, not lastMillisRed + 1500, lets late frames push the schedule
			// back instead of catching up with several toggles at once.
			lastMillisRed = aktMillis;
			changeLEDRed();
		} 
		//GRUEN
		if (aktMillis - lastMillisGreen > 500) {
			println("NEXT: GRÜN");
			lastMillisGreen = aktMillis;
			changeLEDGreen();
		} 
		//WEIß
		if (aktMillis - lastMillisWhite > 2000) {
			println("NEXT: WHITE");
			lastMillisWhite = aktMillis;
			changeLEDWhite();
		}
	}

	// GRUEN

	public void drawLEDGreen(int i, int x, int y) {

		// Lit and dimmed use the same hue at different intensity, so an unlit circle stays visible
		// on the black background.
		if (lichtAnGreen) {
			fill(0, 255, 0);
		} else {
			fill(0, 110, 0);
		}
		ellipse(x, y, 25, 25);
		// The label is drawn in white, offset 10 px right and down from the circle's centre.
		fill(255);
		text(i, x + 10, y + 10);
	}

	public void changeLEDGreen() {
		// Flips the flag; the log line prints only on the on-to-off transition.
		if (lichtAnGreen) {
			println("GRÜN: CHANGE!");
			lichtAnGreen = false;
		} else {
			lichtAnGreen = true;
		}
	}

	/**
	 * Positions are hard-coded (x, y) centres; reordering lines changes which label each circle
	 * gets.
	 */
	public void drawGGreen() {
		drawLEDGreen(lednumber++, 40, 95);
		drawLEDGreen(lednumber++, 640, 95);
		drawLEDGreen(lednumber++, 160, 95);
		drawLEDGreen(lednumber++, 220, 95);
		drawLEDGreen(lednumber++, 280, 95);
		drawLEDGreen(lednumber++, 340, 95);
		drawLEDGreen(lednumber++, 400, 95);
		drawLEDGreen(lednumber++, 460, 95);
		drawLEDGreen(lednumber++, 580, 95);
		drawLEDGreen(lednumber++, 100, 170);
		drawLEDGreen(lednumber++, 640, 170);
		drawLEDGreen(lednumber++, 160, 170);
		drawLEDGreen(lednumber++, 220, 170);
		drawLEDGreen(lednumber++, 280, 170);
		drawLEDGreen(lednumber++, 340, 170);
		drawLEDGreen(lednumber++, 400, 170);
		drawLEDGreen(lednumber++, 460, 170);
		drawLEDGreen(lednumber++, 520, 170);
	}

	// ROT

	public void drawLEDRed(int i, int x, int y) {

		if (lichtAnRed) {
			fill(255, 0, 0);
		} else {
			fill(110, 0, 0);
		}
		ellipse(x, y, 25, 25);
		fill(255);
		text(i, x + 10, y + 10);
	}

	public void changeLEDRed() {
		if (lichtAnRed) {
			println("ROT: CHANGE!");
			lichtAnRed = false;
		} else {
			lichtAnRed = true;
		}
	}

	public void drawGRed() {

		drawLEDRed(lednumber++, 40, 55);
		drawLEDRed(lednumber++, 100, 55);
		drawLEDRed(lednumber++, 160, 55);
		drawLEDRed(lednumber++, 220, 55);
		drawLEDRed(lednumber++, 280, 55);
		drawLEDRed(lednumber++, 340, 55);
		drawLEDRed(lednumber++, 400, 55);
		drawLEDRed(lednumber++, 460, 55);
		drawLEDRed(lednumber++, 520, 55);
		drawLEDRed(lednumber++, 580, 55);
		drawLEDRed(lednumber++, 640, 55);
		drawLEDRed(lednumber++, 700, 55);
		drawLEDRed(lednumber++, 640, 135);
		drawLEDRed(lednumber++, 40, 135);
		drawLEDRed(lednumber++, 100, 135);
		drawLEDRed(lednumber++, 160, 135);
		drawLEDRed(lednumber++, 220, 135);
		drawLEDRed(lednumber++, 280, 135);
		drawLEDRed(lednumber++, 340, 135);
		drawLEDRed(lednumber++, 400, 135);
		drawLEDRed(lednumber++, 460, 135);
		drawLEDRed(lednumber++, 40, 205);
		drawLEDRed(lednumber++, 100, 205);
		drawLEDRed(lednumber++, 160, 205);
		drawLEDRed(lednumber++, 220, 205);
		drawLEDRed(lednumber++, 280, 205);
		drawLEDRed(lednumber++, 340, 205);
		drawLEDRed(lednumber++, 400, 205);
		drawLEDRed(lednumber++, 460, 205);
		drawLEDRed(lednumber++, 520, 205);
		drawLEDRed(lednumber++, 580, 205);
		drawLEDRed(lednumber++, 640, 205);
		drawLEDRed(lednumber++, 700, 205);

	}
	
	// WEIß

	public void drawLEDWhite(int i, int x, int y) {

		if (lichtAnWhite) {
			fill(255);
		} else {
			fill(70);
		}
		ellipse(x, y, 25, 25);
		fill(255);
		text(i, x + 10, y + 10);
	}

	public void changeLEDWhite() {
		if (lichtAnWhite) {
			println("White: CHANGE!");
			lichtAnWhite = false;
		} else {
			lichtAnWhite = true;
		}
	}

	public void drawGWhite() {
		drawLEDWhite(lednumber++, 70, 55);
		drawLEDWhite(lednumber++, 190, 55);
		drawLEDWhite(lednumber++, 310, 55);
		drawLEDWhite(lednumber++, 430, 55);
		drawLEDWhite(lednumber++, 550, 55);
		drawLEDWhite(lednumber++, 670, 55);
		drawLEDWhite(lednumber++, 70, 135);
		drawLEDWhite(lednumber++, 310, 135);
		drawLEDWhite(lednumber++, 430, 135);
		drawLEDWhite(lednumber++, 550, 135);
		drawLEDWhite(lednumber++, 670, 135);
		drawLEDWhite(lednumber++, 70, 205);
		drawLEDWhite(lednumber++, 310, 205);
		drawLEDWhite(lednumber++, 430, 205);
		drawLEDWhite(lednumber++, 550, 205);
		drawLEDWhite(lednumber++, 670, 205);
	}

	/**
	 * Processing requires size() here rather than in setup() when the sketch runs as a plain Java
	 * class.
	 */
	public void settings() {
		size(720, 270);
	}

	static public void main(String[] passedArgs) {
		// The sketch name must match this class so PApplet can instantiate it; extra command-line
		// arguments are appended after it.
		String[] appletArgs = new String[] { "--present", "--window-color=#666666", "--stop-color=#cccccc", "Snooze" };
		if (passedArgs != null) {
			PApplet.main(concat(appletArgs, passedArgs));
		} else {
			PApplet.main(appletArgs);
		}
	}
}
