/*
 * Maps a shipment-tracking response. Its result holds an express name, a field nu, a route from
 * one named place to another, and a list of tracking events. Each nested class mirrors one JSON
 * object, and every level ignores unknown keys, so extra server fields do not break parsing. The
 * methods only get or set fields.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LogisticsBean {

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

        @JsonProperty("expressName")
        private String expressName;
        /**
         * This field is kept under the name nu, exactly as the JSON key reads.
         */
        @JsonProperty("nu")
        private String nu;
        /**
         * RouteInfo nests a from object and a to object, each holding only a name. Reaching a name
         * takes three null checks: routeInfo, then from or to, then the name itself.
         */
        @JsonProperty("routeInfo")
        private RouteInfoDTO routeInfo;
        /**
         * These are the tracking events, kept in whatever order the server sends them. Nothing
         * here sorts them.
         */
        @JsonProperty("data")
        private List<DataDTO> data;

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public RouteInfoDTO getRouteInfo() {
            return routeInfo;
        }

        public void setRouteInfo(RouteInfoDTO routeInfo) {
            this.routeInfo = routeInfo;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class RouteInfoDTO {

            /**
             * FromDTO and ToDTO have the same shape but are separate classes, so a value of one
             * cannot be assigned to the other.
             */
            @JsonProperty("from")
            private FromDTO from;
            @JsonProperty("to")
            private ToDTO to;

            public FromDTO getFrom() {
                return from;
            }

            public void setFrom(FromDTO from) {
                this.from = from;
            }

            public ToDTO getTo() {
                return to;
            }

            public void setTo(ToDTO to) {
                this.to = to;
            }

            /**
             * This class is nested inside RouteInfoDTO, so code outside names it
             * LogisticsBean.ResultDTO.RouteInfoDTO.FromDTO.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class FromDTO {

                @JsonProperty("name")
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ToDTO {

                @JsonProperty("name")
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * One tracking event. All four fields, including status, are plain strings with no parsing
         * or checking here.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DataDTO {

            @JsonProperty("status")
            private String status;
            /**
             * The event time is kept as text. Sorting or formatting by time has to parse it first,
             * and two strings compare by characters rather than by time.
             */
            @JsonProperty("ftime")
            private String ftime;
            @JsonProperty("context")
            private String context;
            /**
             * AreaCenter is a plain string, null whenever the event JSON leaves it out.
             */
            @JsonProperty("areaCenter")
            private String areaCenter;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getFtime() {
                return ftime;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getAreaCenter() {
                return areaCenter;
            }

            public void setAreaCenter(String areaCenter) {
                this.areaCenter = areaCenter;
            }
        }
    }
}
