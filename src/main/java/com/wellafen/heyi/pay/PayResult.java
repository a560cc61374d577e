/*
 * Splits a raw pay result on semicolons and keeps only the resultStatus value; every other key is
 * skipped.
 */
package com.wellafen.heyi.pay;

import android.text.TextUtils;

/**
 * 支付宝支付结果，解析 "resultStatus={9000};memo={...};result={...}"
 */
public class PayResult {
	private String resultStatus;

	public PayResult(String rawResult) {
		// Null or empty input leaves resultStatus null, so callers must handle a null status.
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		for (String resultParam : rawResult.split(";")) {
			if (resultParam.startsWith("resultStatus")) {
				resultStatus = gatValue(resultParam, "resultStatus");
			}
		}
	}

	/**
	 * "key={value}" 中取出 value
	 */
	private String gatValue(String content, String key) {
		String prefix = key + "={";
		// Takes the text between the prefix and the last closing brace. For "resultStatus={9000}"
		// the prefix "resultStatus={" ends at index 14 and the last brace sits at 18, giving
		// "9000".
		return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
	}

	/**
	 * 状态码：9000 成功，8000 处理中，其他为失败或取消
	 */
	public String getResultStatus() {
		return resultStatus;
	}
}
