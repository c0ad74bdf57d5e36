// Stand-in for the card OCR SDK's BankCard: the result type of LFBankCardScan (which nothing calls).
package com.welvarex.ocr.bankcard;

public class BankCard {
}
