/*
 * Final subclass of AnalysisInfo that passes both strings straight to its constructor.
 */
package com.garvotia.search.json;

final class AnalysisContextImpl extends AnalysisInfo {

    AnalysisContextImpl(String analysisType, String analysisValue) {
        super(analysisType, analysisValue);
    }
}
