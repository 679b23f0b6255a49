// Stand-in for the Qiyu (Unicorn) customer-service SDK's ConnectionStaffResultEntry.
package com.qiyukf.unicorn.api.event.entry;

public class ConnectionStaffResultEntry {
}
