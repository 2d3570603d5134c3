/*
 * Plain serializable holder for update data: an int version and its display string, a list of text
 * lines, two URL strings and four string flags, with no logic.
 */
package com.valravia.cheerful_live.cheerful_data;

import java.io.Serializable;
import java.util.List;

public class Cheerful_UpDateBean implements Serializable {

     public String anchorMustUp;
     public String upVersionString;
     public List<String> content;
     public String upUrl;
     public String upGPUrl;
     public int  version;
     public String userUpMode;
     public String userMustUp;

}
