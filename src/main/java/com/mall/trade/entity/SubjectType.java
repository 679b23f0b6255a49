/*
 * Serializable holder of an id, subject and description as public strings.
 */
package com.mall.trade.entity;

import java.io.Serializable;

public class SubjectType  implements Serializable {
    public String id;
    public String subject;
    public String desc;
}
