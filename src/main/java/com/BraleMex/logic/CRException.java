package com.BraleMex.logic;

import com.BraleMex.log.ErrorReporter;

/**
 * A recorder error carrying, next to the message and the optional cause, a comment telling the
 * user what to check and the error report written for it.
 */
public class CRException extends Exception {
	private String comment = "";
	private ErrorReporter.Report report;

	public CRException(String message) {
		super(message);
	}

	public CRException(String message, Throwable cause) {
		super(message, cause);
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public ErrorReporter.Report getReport() {
		return report;
	}

	public void setReport(ErrorReporter.Report report) {
		this.report = report;
	}
}
