/*
 * Writes .xls files with JXL: initExcel creates a file whose first sheet has a header row, and
 * writeObjListToExcel appends string rows to that sheet. The append opens the existing file,
 * copies it into a writable workbook over the same file, adds rows below the last used row and
 * writes it back, so initExcel must have made the file first. Errors are printed and swallowed, so
 * callers get no signal of failure.
 */
package com.mall.trade.util;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Writes a spreadsheet (.xls): initExcel makes it with a header row, writeObjListToExcel adds the
 * rows below.
 */
public class ExcelUtils {

    public static void initExcel(String filePath, List<String> headers, String sheetName) {
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(new File(filePath));
            WritableSheet sheet = workbook.createSheet(sheetName, 0);
            if (headers != null) {
                for (int col = 0; col < headers.size(); col++) {
                    // Headers fill row 0, one column per header.
                    sheet.addCell(new Label(col, 0, headers.get(col)));
                }
            }
            // Nothing reaches the file until write; close in finally then releases the workbook.
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(workbook);
        }
    }

    public static void writeObjListToExcel(List<ArrayList<String>> rows, String filePath, FragmentActivity activity) {
        // Null or empty rows leave the file untouched.
        if (rows == null || rows.isEmpty()) {
            return;
        }
        WritableWorkbook workbook = null;
        Workbook source = null;
        try {
            File file = new File(filePath);
            source = Workbook.getWorkbook(file);
            workbook = Workbook.createWorkbook(file, source);
            WritableSheet sheet = workbook.getSheet(0);
            // Rows go below those already there: with only the header, getRows is 1, so the first
            // new row is row 1, and after three rows the next call starts at row 4.
            int first = sheet.getRows();
            for (int row = 0; row < rows.size(); row++) {
                List<String> cells = rows.get(row);
                for (int col = 0; col < cells.size(); col++) {
                    sheet.addCell(new Label(col, first + row, cells.get(col)));
                }
            }
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(workbook);
            // The read-only source is closed after the writable copy made from it.
            if (source != null) {
                source.close();
            }
        }
    }

    /**
     * A failing close is printed, not thrown, so the finally blocks above never throw from here.
     */
    private static void close(WritableWorkbook workbook) {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
