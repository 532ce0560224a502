/*
 * Draws one reservation as a filled slanted or rectangular band across consecutive day cells
 * inside a LinearLayout, colored from the reservation's custom color or payment stage and darkened
 * while pressed. The constructor picks pixel margins, then chooses one of three ViewLogic
 * strategies from the text pattern and the reservation's day count, and runs its updateColor and
 * setup once. On every draw, onDraw recomputes four corner points, rebuilds the touch region,
 * fills the band through drawPath and lets the strategy draw its text. onLayout forwards to the
 * strategy's updateLayout, and touches count only when they land inside the drawn shape.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.ui.chips.Chip;
import com.meldalia.bedbooking.ui.chips.ChipsDefinitions;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("ALL")
public class ReservationGraphic extends LinearLayout {

	/**
	 * Strategy for the text shown over the band. Subclasses read the outer view's state through
	 * its static accessors; draw and updateLayout do nothing unless overridden.
	 */
	public abstract class ViewLogic {

		public void draw(Canvas pCanvas) {
			// nothing to do
		}

		public abstract void setup();

		/**
		 * Runs from init and again at the start of every onDraw, so a change in the reservation's
		 * color, stage or pressed state shows on the next redraw.
		 */
		public void updateColor() {

			mPaint.setAntiAlias(true);

			// Stays 0 when no custom color is valid and the stage matches none of the cases below,
			// and the paint is then set to that value.
			int basicColor = 0;

			if (ColorHelper.isColorValid(mReservationData.realmGet$customColor()))
				basicColor = mReservationData.realmGet$customColor();
			else {

				// FULLY_PAID_ZERO and FULLY_PAID both end with the fully paid color; the profile
				// used is the one given to the constructor or, when that was null, the active
				// user's.
				int stage = mReservationData.realmGet$stage();
				switch (stage) {
					case Reservation.Stage.FULLY_PAID_ZERO:
						StatusColorHelper.getFullyPaidColor(userProfileOf(ReservationGraphic.this), getContext());
						basicColor = StatusColorHelper.getFullyPaidColor(userProfileOf(ReservationGraphic.this), getContext());
						break;
					case Reservation.Stage.FULLY_PAID:
						basicColor = StatusColorHelper.getFullyPaidColor(userProfileOf(ReservationGraphic.this), getContext());
						break;
					case Reservation.Stage.LACK_OF_PAYMENT:
						basicColor = StatusColorHelper.getLackOfPaymentColor(userProfileOf(ReservationGraphic.this), getContext());
						break;
					case Reservation.Stage.PRE_PAYMENT_PAID:
						basicColor = StatusColorHelper.getAdvanceColor(userProfileOf(ReservationGraphic.this), getContext());
						break;
					case Reservation.Stage.UNAVAILABLE:
						basicColor = StatusColorHelper.getUnavailableColor(userProfileOf(ReservationGraphic.this), getContext());
						break;
					case Reservation.Stage.CANCELLED:
						// Cancelled reservations must be filtered out before a view is built;
						// since init calls this from the constructor, construction itself fails.
						throw new IllegalStateException("The cancelled booking cannot be show on calendar!");
				}
			}

			// While pressed, the color is darkened with the 0.6 factor as press feedback;
			// onTouchEvent invalidates, so this runs again on each press change.
			if (isDown(ReservationGraphic.this)) {
				basicColor = Utilities.darkerColor(basicColor, 0.6f);
			}

			getPaint(ReservationGraphic.this).setColor(basicColor);

		}

		public void updateLayout() {
			// nothing to do
		}
	}

	/**
	 * Chosen when the text pattern is empty or blank: only the band is drawn, with no text.
	 */
	public class NoTextViewLogic extends ViewLogic {

		@Override
		public final void setup() {

		}
	}

	/**
	 * Values of the Shape annotation: RHOMBUS draws a parallelogram whose top edge sits one cell
	 * right of its bottom edge, RECTANGLE a band from mid-cell to mid-cell.
	 */
	public static final int SHAPE_RHOMBUS = 0;
	public static final int SHAPE_RECTANGLE = 1;
	public static final String TAG = "RESGRAPHNEW";
	/**
	 * Hit-test area, rebuilt from mParallelogram on each draw and queried by isInsideShape; a new
	 * Region is empty, so no touch counts before the first draw.
	 */
	private final Region mReg = new Region();
	private final Path mParallelogram = new Path();
	private final Paint mPaint = new Paint();
	/**
	 * The four shape corners keep the vertical canvas coordinate in x and the horizontal one in y;
	 * every moveTo and lineTo swaps them back.
	 */
	private final Point anchorPoint = new Point();
	private final Point endPoint = new Point();
	private final Point lowerPoint = new Point();
	private final Point cornerPoint = new Point();
	private final UserProfile mUserProfile;
	@Shape
	private final int mShape;
	private final Reservation mReservationData;
	private final String mTextPattern;
	private final int mDaysRemainingToDraw;
	private final boolean mIsMonthView;
	private final int mBoxWidthInMonthView;
	private final Resources mResources;
	private int mMargin;

	private int mMarginHorizontal;
	private ViewLogic mLogic;
	private int mCanvasHeight;
	private int mCanvasWidth;
	/**
	 * Clip bounds for mReg, built from the points of the first draw and kept for all later draws.
	 */
	private Region mRegion;
	/**
	 * True from an ACTION_DOWN that lands inside the shape until the next UP or CANCEL.
	 */
	private boolean mIsDown;

	public ReservationGraphic(
		@NonNull Context pContext,
		@NonNull Resources pResources,
		@Nullable UserProfile pUserProfile,
		Reservation pReservationData,
		int pDaysRemainingToDraw,
		boolean pIsMonthView,
		int pBoxWidthInMonthView,
		@Shape int pShape,
		@NonNull String pTextPattern
	) {

		super(pContext);

		mUserProfile = pUserProfile;
		mShape = pShape;
		mReservationData = pReservationData;
		mTextPattern = pTextPattern;
		mDaysRemainingToDraw = pDaysRemainingToDraw;
		mIsMonthView = pIsMonthView;
		mBoxWidthInMonthView = pBoxWidthInMonthView;
		mResources = pResources;

		// initLogic reads mTextPattern, so every field is assigned before it runs.
		initMargins(pContext);
		initLogic(pReservationData);
		// A ViewGroup skips onDraw unless this flag is cleared; without it neither the band nor
		// the one-day text would be painted.
		setWillNotDraw(false);
		init();
	}

	/**
	 * Static accessors that take the instance explicitly; the inner strategy classes read the
	 * outer view's fields through them.
	 */
	public static Point getAnchorPoint(ReservationGraphic pViewLogic) {
		return pViewLogic.anchorPoint;
	}

	public static Point getEndPoint(ReservationGraphic pViewLogic) {
		return pViewLogic.endPoint;
	}

	public static Point getCornerPoint(ReservationGraphic pViewLogic) {
		return pViewLogic.cornerPoint;
	}

	public static int getBoxWidthInMonthView(ReservationGraphic pViewLogic) {
		return pViewLogic.mBoxWidthInMonthView;
	}

	/**
	 * Fills the band from the corner points computed in onDraw. Up to 15 days it fills one
	 * four-sided path; longer stays are split along the horizontal axis into segments of 15 cells
	 * plus one for the remainder, each starting where the previous one ended. Example: 32 days
	 * gives 32 / 15 = 2 full segments and a remainder of 2, so three paths.
	 */
	private void drawPath(@NonNull Canvas pCanvas, int pDaysNumber, @NonNull Point pAnchor, @NonNull Point pEnd, @NonNull Point pLower, @NonNull Point pCorner) {

		// Cell width used for segment lengths: the canvas height, since day cells are square, or
		// the fixed box width in month view.
		int drawBoxSize = pCanvas.getHeight();

		if (mIsMonthView)
			drawBoxSize = mBoxWidthInMonthView;

		if (pDaysNumber <= 15) {

			Path parallelogram = new Path();
			parallelogram.moveTo(pAnchor.y, pAnchor.x);
			parallelogram.lineTo(pEnd.y, pEnd.x);
			parallelogram.lineTo(pLower.y, pLower.x);
			parallelogram.lineTo(pCorner.y, pCorner.x);
			parallelogram.close();
			pCanvas.drawPath(parallelogram, mPaint);

		} else {

			Point upperLeft = new Point();
			Point lowerLeft = new Point();
			Point lowerRight = new Point();
			Point upperRight = new Point();

			int matrixHeight = pDaysNumber / 15;
			int stripRemainder = pDaysNumber % 15;

			for (int rowIdx = 0; rowIdx < matrixHeight; rowIdx++) {

				// The first segment starts at the band's own anchor and corner and ends 14 cells
				// past the corner's horizontal position on both edges; when there is exactly one
				// full segment, this branch is taken even though that segment is also the last.
				if (rowIdx == 0) {

					upperLeft.set(pAnchor.x, pAnchor.y);
					lowerLeft.set(pEnd.x, pCorner.y - drawBoxSize + drawBoxSize * 15);
					lowerRight.set(pLower.x, pCorner.y - drawBoxSize + drawBoxSize * 15);
					upperRight.set(pCorner.x, pCorner.y);

				} else if (rowIdx == matrixHeight - 1) {

					// Last full segment: when the days divide evenly by 15, it ends one margin
					// short of the band end on the bottom edge and two margins short on the top
					// edge; otherwise it spans 15 cells and the remainder segment follows.
					upperLeft.set(upperLeft.x, lowerLeft.y);

					if (stripRemainder == 0) {
						lowerLeft.set(lowerLeft.x, pEnd.y - mMargin);
						lowerRight.set(lowerRight.x, pLower.y - mMargin * 2);
					} else {
						lowerLeft.set(lowerLeft.x, lowerLeft.y + drawBoxSize * 15);
						lowerRight.set(lowerRight.x, lowerLeft.y);
					}

					upperRight.set(upperRight.x, upperLeft.y);

				} else {
					upperLeft.set(upperLeft.x, lowerLeft.y);
					lowerLeft.set(lowerLeft.x, lowerLeft.y + drawBoxSize * 15);
					lowerRight.set(lowerRight.x, lowerLeft.y);
					upperRight.set(upperRight.x, upperLeft.y);
				}

				Path parallelogram = new Path();
				parallelogram.moveTo(upperLeft.y, upperLeft.x);
				parallelogram.lineTo(lowerLeft.y, lowerLeft.x);
				parallelogram.lineTo(lowerRight.y, lowerRight.x);
				parallelogram.lineTo(upperRight.y, upperRight.x);
				parallelogram.close();

				pCanvas.drawPath(parallelogram, mPaint);
			}

			// The remainder segment closes the band at the original end and lower points.
			if (stripRemainder != 0) {

				upperLeft.set(upperLeft.x, lowerLeft.y);
				lowerLeft.set(lowerLeft.x, pEnd.y);
				lowerRight.set(lowerRight.x, pLower.y);
				upperRight.set(upperRight.x, upperLeft.y);

				Path parallelogram = new Path();
				parallelogram.moveTo(upperLeft.y, upperLeft.x);
				parallelogram.lineTo(lowerLeft.y, lowerLeft.x);
				parallelogram.lineTo(lowerRight.y, lowerRight.x);
				parallelogram.lineTo(upperRight.y, upperRight.x);
				parallelogram.close();

				pCanvas.drawPath(parallelogram, mPaint);
			}
		}
	}

	public static int getCanvasHeight(ReservationGraphic pViewLogic) {
		return pViewLogic.mCanvasHeight;
	}

	public static int getCanvasWidth(ReservationGraphic pViewLogic) {
		return pViewLogic.mCanvasWidth;
	}

	private void fullDrawInvalidate() {
		invalidate();
	}

	public static boolean isDown(ReservationGraphic pViewLogic) {
		return pViewLogic.mIsDown;
	}

	/**
	 * Escapes regex characters in the pattern, then replaces each chip id found in it with that
	 * chip's value formatted for this reservation, and trims the result; replaceAll matches the
	 * chip id as a regular expression.
	 */
	private synchronized String generateTextFromPattern(@NonNull String pPattern) {

		String result = Utilities.encodeRegexChars(pPattern);

		for (Chip chip : ChipsDefinitions.TAGS_LIST)
			if (result.contains(chip.getId()))
				result = result.replaceAll(chip.getId(), chip.format(getContext(), mReservationData));

		return result.trim();
	}

	@NonNull
	private UserProfile getUserProfile() {

		if (mUserProfile != null)
			return mUserProfile;
		else {
			return Users.instance().getUserProfile(Users.instance().getActiveUser());
		}
	}

	public static boolean isMonthView(ReservationGraphic pViewLogic) {
		return pViewLogic.mIsMonthView;
	}

	public static int getMargin(ReservationGraphic pViewLogic) {
		return pViewLogic.mMargin;
	}

	/**
	 * updateColor runs before setup so the paint already holds its fill color; setClickable makes
	 * the superclass onTouchEvent consume presses, which the ACTION_DOWN check relies on.
	 */
	private void init() {

		mLogic.updateColor();
		mLogic.setup();
		setClickable(true);
	}

	private void initLogic(Reservation pReservationData) {


		// Empty or blank pattern means no text. One-day reservations (days <= 1, including 0) draw
		// text by hand on the canvas, longer ones use a child TextView.
		if (TextUtils.isEmpty(mTextPattern) || TextUtils.getTrimmedLength(mTextPattern) == 0) {
			mLogic = new NoTextViewLogic();
			return;
		}


		if (pReservationData.getDays() <= 1) {
			mLogic = new OneDayViewLogic();
		} else {
			mLogic = new TwoOrMoreDaysViewLogic(getContext());
		}
	}

	/**
	 * mMargin depends on both month view and shape, mMarginHorizontal only on month view; both are
	 * pixel sizes read from dimension resources.
	 */
	private void initMargins(Context pContext) {

		if (mIsMonthView) {

			if (mShape == SHAPE_RHOMBUS) {
				mMargin = mResources.getDimensionPixelSize(R.dimen.reservation_graphic_margin_month_view_rhombus);
			} else {
				mMargin = mResources.getDimensionPixelSize(R.dimen.reservation_graphic_margin_month_view_rectangle);
			}
			mMarginHorizontal = mResources.getDimensionPixelSize(R.dimen.reservation_graphic_margin_horizontal_month_view);

		} else {

			if (mShape == SHAPE_RHOMBUS) {
				mMargin = mResources.getDimensionPixelSize(R.dimen.reservation_graphic_margin_rhombus);
			} else {
				mMargin = mResources.getDimensionPixelSize(R.dimen.reservation_graphic_margin_rectangle);
			}
			mMarginHorizontal = mResources.getDimensionPixelSize(R.dimen.reservation_graphic_margin_horizontal);

		}
	}

	/**
	 * Truncates the touch coordinates to ints and tests them against the shape from the last draw.
	 */
	private boolean isInsideShape(MotionEvent pEvent) {
		return mReg.contains((int) pEvent.getX(), (int) pEvent.getY());
	}

	public static int getMarginHorizontal(ReservationGraphic pViewLogic) {
		return pViewLogic.mMarginHorizontal;
	}

	public static Paint getPaint(ReservationGraphic pViewLogic) {
		return pViewLogic.mPaint;
	}

	public static Reservation getReservationData(ReservationGraphic pViewLogic) {
		return pViewLogic.mReservationData;
	}

	public static Resources getResources(ReservationGraphic pViewLogic) {
		return pViewLogic.mResources;
	}

	public static int getShape(ReservationGraphic pViewLogic) {
		return pViewLogic.mShape;
	}

	public static String getTextPattern(ReservationGraphic pViewLogic) {
		return pViewLogic.mTextPattern;
	}

	public static String formatText(ReservationGraphic pViewLogic, String pPattern) {
		return pViewLogic.generateTextFromPattern(pPattern);
	}

	@NonNull
	public static UserProfile userProfileOf(ReservationGraphic pViewLogic) {
		return pViewLogic.getUserProfile();
	}

	public static void applyTextToView(ReservationGraphic pViewLogic, TextView pView, String pText) {
		pViewLogic.setTextToPrint(
			pView,
			pText
		);
	}

	/**
	 * Calls setText only when the view does not already show an equal String.
	 */
	private void setTextToPrint(@NonNull TextView pView, String pText) {

		boolean isInvalidateNeeded = !pView.getText().equals(pText);

		if (isInvalidateNeeded)
			pView.setText(pText);
	}

	public Reservation getReservation() {
		return mReservationData;
	}

	@Override
	public final void onDraw(Canvas pCanvas) {
		super.onDraw(pCanvas);

		mLogic.updateColor();

		mCanvasHeight = getMeasuredHeight();
		// Each day cell is treated as a square whose side is the view height; month view overrides
		// this with the fixed box width.
		mCanvasWidth = getMeasuredHeight();

		if (mIsMonthView) {
			mCanvasWidth = mBoxWidthInMonthView;
		}

		int days = mDaysRemainingToDraw;
		int halfBox = mCanvasWidth / 2;

		// Rhombus example with height 100, cell width 100, margin 5, horizontal margin 4 and 2
		// days: anchor at vertical 96 and horizontal 5, end at horizontal 200, and the top edge at
		// vertical 4 running from 100 to 295, one cell right of the bottom edge.
		if (mShape == SHAPE_RHOMBUS) {

			getAnchorPoint(this).set(
				getCanvasHeight(this) - getMarginHorizontal(this),
				getMargin(this)
			);

			getEndPoint(this).set(
				getAnchorPoint(this).x,
				getAnchorPoint(this).y - getMargin(this) + days * mCanvasWidth
			);

			lowerPoint.set(
				getMarginHorizontal(this),
				getEndPoint(this).y + getCanvasWidth(this) - getMargin(this)
			);

			getCornerPoint(this).set(
				lowerPoint.x,
				getCanvasWidth(this)
			);

		} else {

			// Rectangle: both edges run from halfBox + margin to halfBox - margin + days * width,
			// from the middle of the first cell to the middle of the cell after the last day; a
			// width of 100, a margin of 5 and 2 days give 55 to 245.
			anchorPoint.set(
				getCanvasHeight(this) - getMarginHorizontal(this),
				getMargin(this) + halfBox
			);

			endPoint.set(
				anchorPoint.x,
				halfBox - getMargin(this) + days * mCanvasWidth
			);

			lowerPoint.set(
				getMarginHorizontal(this),
				endPoint.y
			);

			cornerPoint.set(
				lowerPoint.x,
				anchorPoint.y
			);
		}

		// start from an empty path so each draw holds only the current shape
		mParallelogram.reset();
		mParallelogram.moveTo(anchorPoint.y, anchorPoint.x);
		mParallelogram.lineTo(endPoint.y, endPoint.x);
		mParallelogram.lineTo(lowerPoint.y, lowerPoint.x);
		mParallelogram.lineTo(cornerPoint.y, cornerPoint.x);
		mParallelogram.close();

		// Built only once, so later draws clip the hit region to these first bounds.
		if (mRegion == null) {
			mRegion = new Region(
				anchorPoint.y,
				cornerPoint.x,
				lowerPoint.y,
				endPoint.x
			);
		}

		// The hit region is the path's interior clipped to mRegion.
		mReg.setPath(mParallelogram, mRegion);

		// The band is filled first so that the strategy's text is painted on top of it.
		drawPath(pCanvas, mDaysRemainingToDraw, anchorPoint, endPoint, lowerPoint, cornerPoint);
		mLogic.draw(pCanvas);
	}

	@Override
	public final void onLayout(boolean pIsChanged, int pLeft, int pTop, int pRight, int pBottom) {
		super.onLayout(pIsChanged, pLeft, pTop, pRight, pBottom);

		// Lets the two-or-more-day strategy resize its TextView padding after each layout pass.
		mLogic.updateLayout();
	}

	/**
	 * On ACTION_DOWN, the view is pressed only when the touch is inside the shape and the
	 * superclass consumes it; returning false then stops further events of that gesture from
	 * reaching this view, so touches beside the slanted edges go elsewhere. UP and CANCEL clear
	 * the pressed state and redraw, and other actions pass straight to the superclass.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {

		if (pEvent.getAction() == MotionEvent.ACTION_DOWN) {
			mIsDown = isInsideShape(pEvent) && super.onTouchEvent(pEvent);
			fullDrawInvalidate();
			return mIsDown;
		}

		if (pEvent.getAction() != MotionEvent.ACTION_UP && pEvent.getAction() != MotionEvent.ACTION_CANCEL)
			return super.onTouchEvent(pEvent);

		mIsDown = false;
		fullDrawInvalidate();
		return super.onTouchEvent(pEvent);
	}

	/**
	 * Draws the formatted text straight onto the canvas with its own paint. A single word goes on
	 * one centered line and two or more words on two lines, with words shortened to initials when
	 * they do not fit the band's usable width.
	 */
	public class OneDayViewLogic extends ViewLogic {

		private final Paint mTextPaint = new Paint();
		private int lineHalfHeight;
		private int mGraphicAreaWidth;

		/**
		 * Compares the word's measured pixel width in the current text paint with the available
		 * width.
		 */
		private boolean isFit(@NonNull String pWord, float pWidth) {

			float length = mTextPaint.measureText(pWord);

			return length <= pWidth;
		}

		private void printLine(@Line int pLine, @NonNull String pWord, @NonNull Canvas pCanvas) {

			float wordLength = mTextPaint.measureText(pWord);
			// textH below is half the text size, used to center text on the baseline.
			float textHeight = mTextPaint.getTextSize();
			float textW = wordLength / 2f;
			float textH = textHeight / 2f;
			float posX;
			float posText;
			float posMargin;

			if (pLine == Line.CENTER) {
				if (getShape(ReservationGraphic.this) == SHAPE_RHOMBUS) {


					if (isMonthView(ReservationGraphic.this)) {
						// Centers the word on the band: half a cell in from the corner plus half
						// the bottom edge's length, minus half the word width.
						posX = (getCornerPoint(ReservationGraphic.this).y - (getCanvasWidth(ReservationGraphic.this) / 2)) + ((getEndPoint(ReservationGraphic.this).y - getAnchorPoint(ReservationGraphic.this).y) / 2) - textW;
					} else {
						posX = (getCornerPoint(ReservationGraphic.this).y - (getCanvasHeight(ReservationGraphic.this) / 2)) + ((getEndPoint(ReservationGraphic.this).y - getAnchorPoint(ReservationGraphic.this).y) / 2) - textW + getMargin(ReservationGraphic.this) * 3 / 4;
					}

					posText = (lineHalfHeight + textH) + (textH / 2);
					posMargin = 0;

				} else {

					// Rectangle: horizontally centered in the usable width starting at the anchor,
					// with the baseline half a text size below the middle.
					posX = getAnchorPoint(ReservationGraphic.this).y + (mGraphicAreaWidth / 2) - textW;
					posText = (getCanvasHeight(ReservationGraphic.this) / 2) + textH;
					posMargin = 0;
				}

				pCanvas.drawText(TextUtils.isEmpty(pWord) ? "" : pWord, posX, posText + posMargin, mTextPaint);

			} else {

				// TOP uses -1 and multiplier 1, BOTTOM +1 and 2. Rectangle example: height 100,
				// text size 24 and horizontal margin 4 give TOP at 50 - 12 + 4 = 42 and BOTTOM at
				// 50 + 12 + 8 = 70.
				int lineChange = 1;
				int lineMultiplier = 2;

				if (pLine == Line.TOP) {
					lineChange = -1;
					lineMultiplier = 1;
				}

				if (getShape(ReservationGraphic.this) == SHAPE_RHOMBUS) {

					// Following the slant, TOP shifts right by a quarter of the word width and
					// BOTTOM left by a twelfth.
					float firstLine = pLine == Line.TOP ? textW / 2f : -textW / 6f;


					if (isMonthView(ReservationGraphic.this)) {
						posX = (getCornerPoint(ReservationGraphic.this).y - (getCanvasWidth(ReservationGraphic.this) / 2)) + ((getEndPoint(ReservationGraphic.this).y - getAnchorPoint(ReservationGraphic.this).y) / 2) - textW + getMargin(ReservationGraphic.this) * 2 / 4;
					} else {
						posX = (getCornerPoint(ReservationGraphic.this).y - (getCanvasHeight(ReservationGraphic.this) / 2)) + ((getEndPoint(ReservationGraphic.this).y - getAnchorPoint(ReservationGraphic.this).y) / 2) - textW;
					}

					posX += firstLine;

					posText = lineChange * textH;
					posText += lineHalfHeight;
					posMargin = getMargin(ReservationGraphic.this);

				} else {
					posX = getAnchorPoint(ReservationGraphic.this).y + (mGraphicAreaWidth / 2) - textW;
					posText = (getCanvasHeight(ReservationGraphic.this) / 2) + (lineChange * textH);
					posMargin = getMarginHorizontal(ReservationGraphic.this);
				}

				pCanvas.drawText(pWord, posX, posText + (posMargin * lineMultiplier), mTextPaint);
			}
		}

		@Override
		public final void draw(Canvas pCanvas) {

			String text = formatText(ReservationGraphic.this, getTextPattern(ReservationGraphic.this));
			// Half of the height left after two margins; the rhombus baselines are measured from
			// it.
			lineHalfHeight = (getCanvasHeight(ReservationGraphic.this) - getMargin(ReservationGraphic.this) * 2) / 2;

			if (getShape(ReservationGraphic.this) == SHAPE_RHOMBUS) {
				// The rhombus loses four margins of usable width to its slanted ends.
				mGraphicAreaWidth = getEndPoint(ReservationGraphic.this).y - getAnchorPoint(ReservationGraphic.this).y - (getMargin(ReservationGraphic.this) * 4);
			} else {
				mGraphicAreaWidth = getEndPoint(ReservationGraphic.this).y - getAnchorPoint(ReservationGraphic.this).y;
			}

			if (!TextUtils.isEmpty(text) && TextUtils.getTrimmedLength(text) != 0) {

				String capitalizedText = ReservationsHelper.makeUpperCaseFirstLetterOfEachWord(text.trim());

				if (!capitalizedText.contains(" ")) {
					if (isFit(capitalizedText, mGraphicAreaWidth))
						printLine(Line.CENTER, capitalizedText, pCanvas);
					else {
						String preperedLine;
						preperedLine = ReservationsHelper.makeInitials(capitalizedText, false);
						printLine(Line.CENTER, preperedLine, pCanvas);
					}
				} else {

					String line;
					String preperedLine;
					// Only the first two space-separated parts are printed; any later words are
					// dropped.
					String[] lines = capitalizedText.split(" ");

					line = lines[0];
					if (!isFit(line, mGraphicAreaWidth)) {
						preperedLine = ReservationsHelper.makeInitials(line, false);
					} else
						preperedLine = line;
					printLine(Line.TOP, preperedLine, pCanvas);

					line = lines[1];
					// The second word falls back further to a single initial if its initials still
					// do not fit.
					if (!isFit(line, mGraphicAreaWidth)) {
						preperedLine = ReservationsHelper.makeInitials(line, false);
						if (!isFit(preperedLine, mGraphicAreaWidth))
							preperedLine = ReservationsHelper.makeInitial(preperedLine, false);
					} else
						preperedLine = line;
					printLine(Line.BOTTOM, preperedLine, pCanvas);
				}
			}

		}

		@Override
		public final void setup() {


			mTextPaint.setColor(ResourcesCompat.getColor(
				getResources(ReservationGraphic.this),
				R.color.black_83,
				getContext().getTheme()
			));

			mTextPaint.setAntiAlias(true);
			mTextPaint.setDither(true);
			mTextPaint.setFilterBitmap(true);

			// 12 dp converted to pixels with rounding: density 2.0 gives 24.5, cast down to 24.
			float scale = getResources(ReservationGraphic.this).getDisplayMetrics().density;
			int textSize = 12;
			mTextPaint.setTextSize((int) (((float) textSize) * scale + 0.5f));
		}

		@Override
		public final void updateColor() {
			super.updateColor();
			// Forces fill style after the base class has chosen the color.
			getPaint(ReservationGraphic.this).setStyle(Paint.Style.FILL);
		}
	}


	/**
	 * Selects which line printLine positions a word on.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({Line.CENTER, Line.TOP, Line.BOTTOM})
	public @interface Line {

		int CENTER = 0;
		int TOP = 1;
		int BOTTOM = 2;
	}

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({SHAPE_RHOMBUS, SHAPE_RECTANGLE})
	public @interface Shape {
	}

	/**
	 * Shows the formatted text in a child TextView centered over the band, wrapping to at most two
	 * lines and ellipsizing the rest; the text is set once in setup and is not refreshed on
	 * redraw.
	 */
	public class TwoOrMoreDaysViewLogic extends ViewLogic {

		private final AppCompatTextView mTextView;

		public TwoOrMoreDaysViewLogic(@NonNull Context pContext) {
			mTextView = new AppCompatTextView(pContext);
		}

		@Override
		public final void updateLayout() {

			// Padding of one cell width at each end keeps the text off the band's ends; in day
			// view the height equals the cell width.
			int widest = getHeight();
			if (isMonthView(ReservationGraphic.this)) {
				widest = getBoxWidthInMonthView(ReservationGraphic.this);
			}

			mTextView.setPadding(
				widest,
				getMarginHorizontal(ReservationGraphic.this),
				widest,
				getMarginHorizontal(ReservationGraphic.this)
			);
		}

		@Override
		public final void setup() {

			// setup text print

			LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT
			);

			mTextView.setLayoutParams(mParams);
			mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			mTextView.setTextColor(ResourcesCompat.getColor(
				getResources(ReservationGraphic.this),
				R.color.black_83,
				getContext().getTheme()
			));
			mTextView.setTypeface(Typeface.DEFAULT);
			mTextView.setGravity(Gravity.CENTER);

			// 4 dp of extra line spacing
			float scale = getResources(ReservationGraphic.this).getDisplayMetrics().density;
			// 4 dp converted to pixels with rounding: density 3.0 gives 12.5, cast down to 12.
			int textSpacingExtra = (int) ((4.0f * scale) + 0.5f);
			mTextView.setLineSpacing(textSpacingExtra, 1f);
			mTextView.setMaxLines(2);
			mTextView.setEllipsize(TextUtils.TruncateAt.END);

			String text = formatText(ReservationGraphic.this, getTextPattern(ReservationGraphic.this));
			applyTextToView(ReservationGraphic.this, mTextView, text);

			// Added as a child, so it is laid out over the band and drawn after onDraw; setup runs
			// once from init, so it is added only once.
			addView(mTextView);
		}
	}
}
