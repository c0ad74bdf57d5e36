/*
 * Wraps a native bank-card recognizer. Loading the class loads two native libraries.
 * initBankCardScan reads the license, prepares the main and extra model files and creates the
 * native instance, and scanBankCard then recognizes a card in a bitmap region. releaseIDCardScan
 * destroys that instance.
 */
package com.welvarex.ocr.bankcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.welvarex.ocr.LFCardScanUtils;

public class LFBankCardScan {
	private static final String MODEL_BANKCARD_NAME = "bankcard";
	private static final String MODEL_BANKCARD_VERSION = "2.6";
	private static final String MODEL_BANKCARD_EXTRA_NAME = "bankextra";
	private static final String MODEL_BANKCARD_EXTRA_VERSION = "1.0";

	private native static boolean createInstance(String licenseData, String model, String extraModel);

	private native static boolean setConfig(int mode, String versionName);

	private native static BankCard recognize(Bitmap bitmap, Rect bounds, boolean fliped, boolean vertical);

	private native static void destroyInstance();

	static {
		// These libraries load in a static initializer, so if either is missing the first use of
		// the class throws UnsatisfiedLinkError.
		System.loadLibrary("lf_bankcard");
		System.loadLibrary("sdk_card");
	}

	public static boolean initBankCardScan(Context context, String license) {
		
		String licenseData = LFCardScanUtils.getAssetResource(context, license);

		String model = LFCardScanUtils.getModelPath(context,
				LFCardScanUtils.getModelName(MODEL_BANKCARD_NAME, MODEL_BANKCARD_VERSION));
		// The path is computed before copyModeIfNeed runs, and both happen before createInstance
		// receives the path.
		LFCardScanUtils.copyModeIfNeed(context,
				LFCardScanUtils.getModelName(MODEL_BANKCARD_NAME, MODEL_BANKCARD_VERSION));

		String extra_model = LFCardScanUtils.getModelPath(context,
				LFCardScanUtils.getModelName(MODEL_BANKCARD_EXTRA_NAME, MODEL_BANKCARD_EXTRA_VERSION));
		LFCardScanUtils.copyModeIfNeed(context,
				LFCardScanUtils.getModelName(MODEL_BANKCARD_EXTRA_NAME, MODEL_BANKCARD_EXTRA_VERSION));

		// && short-circuits, so setConfig(2, ...) runs only after createInstance returns true, and
		// either call returning false makes init return false.
		return createInstance(licenseData, model, extra_model)&&setConfig(2, LFCardScanUtils.getSdkVersion());
	}

	public static void releaseIDCardScan() {
			destroyInstance();
	}

	public static BankCard scanBankCard(Bitmap src,Rect roi, boolean fliped,boolean vertical) {
		return  recognize(src,roi, fliped,vertical);
	}

	public static String getSdkVersion() {
		return LFCardScanUtils.getSdkVersion();
	}
}
