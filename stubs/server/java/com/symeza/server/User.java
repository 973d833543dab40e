// Replacement for the app's backend, which can't be had (stubs/README.md): a user account, as seed.json holds it.
package com.symeza.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class User {
    public int id;
    public String phone;
    public String nickName;
    public String headPortrait = "";
    /** real-name data (CurrentUserBean) */
    public String name;
    public String idCard;
    public String idCardStartDate;
    public String idCardEndDate;
    public boolean auth;
    public String vipLevel = "0";
    /** the recommender's id, -1 for none */
    public int parentUserId = -1;
    public int partNerBusinessStatus;
    public double userMoney;
    public double userCurrency;
    public double userIntegral;
    public boolean beSeller;
    public String sellerId;
    /** the payment password, hashed (SHA-256 hex); null while none is set */
    public String payPassword;
    /** registered at (yyyy-MM-dd HH:mm:ss); a fan's date in the fans' list and stats */
    public String createTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    /** money spent on orders (a fan's 消费金额) */
    public double totalAmount;
}
