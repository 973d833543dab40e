/*
 * Maps a reply whose result wraps a records list of notices, each with an id, title, content,
 * creation time and show flag. Data passes from the envelope to ResultDTO to RecordsDTO. Every
 * level skips unknown keys, so any other keys next to records are dropped without error.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    @JsonProperty("result")
    private ResultDTO result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {
        /**
         * Only records is kept from the result object; it is null if that key is absent.
         */
        @JsonProperty("records")
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class RecordsDTO {
            @JsonProperty("id")
            private Integer id;
            @JsonProperty("title")
            private String title;
            @JsonProperty("content")
            private String content;
            /**
             * The creation time is kept as the raw string; no date parsing happens here.
             */
            @JsonProperty("createTime")
            private String createTime;
            /**
             * isShow is an Integer, not a Boolean, and this class does not interpret its values;
             * it is null when missing.
             */
            @JsonProperty("isShow")
            private Integer isShow;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Jackson reads getIsShow and setIsShow as the property isShow, which matches the
             * annotated key.
             */
            public Integer getIsShow() {
                return isShow;
            }

            public void setIsShow(Integer isShow) {
                this.isShow = isShow;
            }
        }
    }
}
